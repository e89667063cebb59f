/*
 * Forwards every dismissal of the dialog to PlayerDialog.onInputDismissed. A cancel also dismisses
 * the dialog, so both listeners may run when it closes once.
 */
package com.unity3d.player.platform;

import android.content.DialogInterface;

import com.unity3d.player.PlayerDialog;

import np.dcc.protect.EntryPoint;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerDialog owner;

    static {
        EntryPoint.stub(78);
    }

    public DialogDismissListener(PlayerDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        owner.onInputDismissed();
    }
}
