/*
 * SurfaceView for rendering that forwards touch, generic motion and captured pointer events to
 * player.injectEvent. Through scale, it can give its drawing buffer a size different from its
 * measured on-screen size.
 */
package com.unity3d.player.platform;

import android.view.MotionEvent;
import android.view.SurfaceView;

import com.unity3d.player.UnityPlayerForActivityOrService;

import np.dcc.protect.EntryPoint;

public final class SurfaceInputView extends SurfaceView {
    public final UnityPlayerForActivityOrService player;

    /**
     * Buffer size factor. At 0 or below, which is the default, the buffer keeps the surface's
     * normal size.
     */
    public float scale;

    static {
        EntryPoint.stub(115);
    }

    public SurfaceInputView(UnityPlayerForActivityOrService activityOrService) {
        super(activityOrService.getContext());
        player = activityOrService;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scale > 0) {
            // For example, a measured size of 1080x1920 with a scale of 0.5 gives a fixed 540x960
            // buffer. The cast truncates, so 1081 times 0.5 gives 540.
            getHolder().setFixedSize((int) (getMeasuredWidth() * scale), (int) (getMeasuredHeight() * scale));
        }
    }

    @Override
    public final boolean onCapturedPointerEvent(MotionEvent motionEvent) {
        // Delivered only while this view holds pointer capture.
        return player.injectEvent(motionEvent);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return player.injectEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return player.injectEvent(motionEvent);
    }
}
