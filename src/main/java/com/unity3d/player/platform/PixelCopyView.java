/*
 * View that copies a SurfaceView's current contents into a bitmap with PixelCopy and, after a
 * successful copy, shows that bitmap as its own background.
 */
package com.unity3d.player.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;

import java.util.concurrent.Semaphore;

import np.dcc.protect.EntryPoint;

public final class PixelCopyView extends View {
    public final PixelCopyHost owner;

    public Bitmap bitmap;

    static {
        EntryPoint.stub(67);
    }

    public PixelCopyView(PixelCopyHost host, Context context) {
        super(context);
        owner = host;
    }

    /**
     * Blocks the caller until the copy finishes. The request completes on a temporary
     * HandlerThread, PixelCopyListener releases the semaphore, and the thread is then quit. A
     * surface with zero width or height makes createBitmap throw before any request is made.
     */
    public final void capture(SurfaceView surfaceView) {
        bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        Semaphore semaphore = new Semaphore(0);
        // A separate thread is needed because the completion listener cannot run on the thread
        // that is blocked on the semaphore.
        HandlerThread thread = new HandlerThread("PixelCopy");
        thread.start();
        PixelCopy.request(surfaceView, bitmap, new PixelCopyListener(this, semaphore), new Handler(thread.getLooper()));
        semaphore.acquireUninterruptibly();
        thread.quitSafely();
    }
}
