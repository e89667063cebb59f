/*
 * Forwards a cancel of the dialog, such as from the back key, to PlayerDialog.onInputCanceled. The
 * DialogInterface argument is ignored.
 */
package com.unity3d.player.platform;

import android.content.DialogInterface;

import com.unity3d.player.PlayerDialog;

import np.dcc.protect.EntryPoint;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PlayerDialog owner;

    static {
        EntryPoint.stub(72);
    }

    public DialogCancelListener(PlayerDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        owner.onInputCanceled();
    }
}
