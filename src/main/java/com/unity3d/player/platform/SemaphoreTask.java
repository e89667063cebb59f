package com.unity3d.player.platform;

import np.dcc.protect.EntryPoint;

/**
 * Runnable bound to one PixelCopyListener, fixed at construction.
 */
public final class SemaphoreTask implements Runnable {
    public final PixelCopyListener owner;

    static {
        EntryPoint.stub(96);
    }

    public SemaphoreTask(PixelCopyListener listener) {
        owner = listener;
    }

    @Override
    public final native void run();
}
