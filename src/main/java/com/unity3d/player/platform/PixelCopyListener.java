/*
 * Completion callback for a PixelCopy request from PixelCopyView. On success it posts a
 * SemaphoreTask that sets the bitmap as the view's background; on failure it clears the bitmap. In
 * both cases it releases the semaphore that capture is waiting on.
 */
package com.unity3d.player.platform;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

import np.dcc.protect.EntryPoint;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final PixelCopyView owner;

    public final Semaphore semaphore;

    static {
        EntryPoint.stub(66);
    }

    public PixelCopyListener(PixelCopyView view, Semaphore semaphore) {
        owner = view;
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            // Posted to the view's thread, so capture may return before the background is actually
            // set.
            owner.post(new SemaphoreTask(this));
        } else {
            owner.bitmap = null;
        }
        // Released on failure too, otherwise capture would wait forever.
        semaphore.release();
    }
}
