/*
 * Runnable that pauses the given PlayerHost when run, so a pause can be posted to a handler or
 * thread.
 */
package com.unity3d.player.platform;

import np.dcc.protect.EntryPoint;

public final class PlayerTaskOne implements Runnable {
    public final PlayerHost player;

    static {
        EntryPoint.stub(75);
    }

    public PlayerTaskOne(PlayerHost unityPlayer) {
        player = unityPlayer;
    }

    @Override
    public final void run() {
        player.pause();
    }
}
