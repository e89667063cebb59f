/*
 * Holds an optional back handler that runs the supplied Runnable only while enabled is true.
 * registerOnBackPressedCallback creates the handler and unregisterOnBackPressedCallback clears it
 * to null.
 */
package com.unity3d.player.platform;

import np.dcc.protect.EntryPoint;

public class BackPressedRegistry {
    public final Runnable onBack;

    public BackPressedHandler backCallback;

    public boolean enabled;

    static {
        EntryPoint.stub(103);
    }

    public BackPressedRegistry(Runnable listener) {
        backCallback = null;
        enabled = true;
        onBack = listener;
    }

    public void registerOnBackPressedCallback() {
        backCallback = () -> {
            // enabled is read at each back press rather than at registration, so changing it later
            // takes effect at once.
            if (enabled) {
                onBack.run();
            }
        };
    }

    public void unregisterOnBackPressedCallback() {
        backCallback = null;
    }
}
