/*
 * Global layout listener that calls PlayerDialog.onInputLayoutChanged on every layout pass of the
 * observed view tree.
 */
package com.unity3d.player.platform;

import android.view.ViewTreeObserver;

import com.unity3d.player.PlayerDialog;

import np.dcc.protect.EntryPoint;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PlayerDialog owner;

    static {
        EntryPoint.stub(79);
    }

    public LayoutChangeListener(PlayerDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        owner.onInputLayoutChanged();
    }
}
