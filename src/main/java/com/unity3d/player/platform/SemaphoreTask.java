/*
 * Posted by PixelCopyListener after a successful copy. It wraps the view's captured bitmap in a
 * BitmapDrawable and sets it as that view's background on the thread the view posts to.
 */
package com.unity3d.player.platform;

import android.graphics.drawable.BitmapDrawable;

import np.dcc.protect.EntryPoint;

public final class SemaphoreTask implements Runnable {
    public final PixelCopyListener owner;

    static {
        EntryPoint.stub(96);
    }

    public SemaphoreTask(PixelCopyListener listener) {
        owner = listener;
    }

    @Override
    public final void run() {
        PixelCopyView view = owner.owner;
        // The bitmap is read when the task runs, not when it was posted, so a capture that
        // replaces it in between changes what is shown.
        view.setBackground(new BitmapDrawable(view.getResources(), view.bitmap));
    }
}
