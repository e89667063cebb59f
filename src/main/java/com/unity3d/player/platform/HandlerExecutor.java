/*
 * Executor that posts each task to the given Handler, so tasks run in order on that handler's
 * looper thread. Camera2Helper uses it for capture session callbacks.
 */
package com.unity3d.player.platform;

import android.os.Handler;

import java.util.concurrent.Executor;

import np.dcc.protect.EntryPoint;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    static {
        EntryPoint.stub(127);
    }

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
