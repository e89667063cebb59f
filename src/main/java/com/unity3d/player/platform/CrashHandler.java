package com.unity3d.player.platform;

import np.dcc.protect.EntryPoint;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public String threadName;

    /**
     * volatile so a handler set on one thread is seen by whichever thread later crashes.
     */
    public volatile Thread.UncaughtExceptionHandler handler;

    static {
        EntryPoint.stub(117);
    }

    @Override
    public final native void uncaughtException(Thread thread, Throwable throwable);
}
