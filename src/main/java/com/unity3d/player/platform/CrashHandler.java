/*
 * Uncaught-exception handler that logs the thread name and the full stack trace, then passes the
 * same exception to the handler held in handler, if one is set, so a chained handler still runs.
 */
package com.unity3d.player.platform;

import android.util.Log;

import np.dcc.protect.EntryPoint;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public String threadName;

    /**
     * Volatile because it may be set on one thread and read on whichever thread crashes.
     */
    public volatile Thread.UncaughtExceptionHandler handler;

    static {
        EntryPoint.stub(117);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        threadName = thread.getName();
        NativeLog.Log(Log.ERROR, "Uncaught exception in thread " + threadName + "\n" + Log.getStackTraceString(throwable));
        Thread.UncaughtExceptionHandler next = handler;
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
