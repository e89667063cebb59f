package com.unity3d.player.platform;

import android.window.OnBackInvokedDispatcher;

import np.dcc.protect.EntryPoint;

/**
 * Holder for static back-dispatcher calls only; abstract so it is not created directly.
 */
public abstract class BackCallbackHelper {
    static {
        EntryPoint.stub(114);
    }

    public static native OnBackInvokedDispatcher getDispatcher(Object object);

    public static native void registerCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, int i, BackInvokedCallback backInvokedCallback);

    /**
     * Pass the same callback instance that was registered, or nothing is removed.
     */
    public static native void unregisterCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokedCallback backInvokedCallback);
}
