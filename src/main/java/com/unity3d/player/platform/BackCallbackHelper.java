/*
 * Static wrappers around the platform back-gesture dispatcher. getDispatcher finds the dispatcher
 * of an Activity or a Dialog, and the other two methods add or remove a BackInvokedCallback on it.
 * Callers should unregister the same callback instance from the same dispatcher they registered it
 * on.
 */
package com.unity3d.player.platform;

import android.app.Activity;
import android.app.Dialog;
import android.window.OnBackInvokedDispatcher;

import np.dcc.protect.EntryPoint;

public abstract class BackCallbackHelper {
    static {
        EntryPoint.stub(114);
    }

    /**
     * Any argument that is not an Activity is cast to Dialog, so passing any other type throws
     * ClassCastException.
     */
    public static OnBackInvokedDispatcher getDispatcher(Object object) {
        if (object instanceof Activity) {
            return ((Activity) object).getOnBackInvokedDispatcher();
        }
        return ((Dialog) object).getOnBackInvokedDispatcher();
    }

    /**
     * The priority goes straight to the dispatcher, which invokes callbacks with a higher priority
     * first.
     */
    public static void registerCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority, BackInvokedCallback backInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(priority, backInvokedCallback);
    }

    public static void unregisterCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokedCallback backInvokedCallback) {
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(backInvokedCallback);
    }
}
