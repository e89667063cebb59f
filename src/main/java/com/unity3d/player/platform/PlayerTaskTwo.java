/*
 * Runnable that resumes the given PlayerHost when run; it is the counterpart of PlayerTaskOne's
 * pause.
 */
package com.unity3d.player.platform;

import np.dcc.protect.EntryPoint;

public final class PlayerTaskTwo implements Runnable {
    public final PlayerHost player;

    static {
        EntryPoint.stub(116);
    }

    public PlayerTaskTwo(PlayerHost unityPlayer) {
        player = unityPlayer;
    }

    @Override
    public final void run() {
        player.resume();
    }
}
