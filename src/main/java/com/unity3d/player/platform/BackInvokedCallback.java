/*
 * Adapts the platform back-invoked callback to a BackPressedHandler, forwarding each back gesture
 * to owner.onBackPressed() without filtering it.
 */
package com.unity3d.player.platform;

import android.window.OnBackInvokedCallback;

import np.dcc.protect.EntryPoint;

public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final BackPressedHandler owner;

    static {
        EntryPoint.stub(113);
    }

    public BackInvokedCallback(BackPressedHandler unityPlayerBase) {
        owner = unityPlayerBase;
    }

    @Override
    public final void onBackInvoked() {
        owner.onBackPressed();
    }
}
