package com.unity3d.player.platform;

import android.view.MotionEvent;
import android.view.View;

import np.dcc.protect.EntryPoint;

public final class TouchListener implements View.OnTouchListener {
    static {
        EntryPoint.stub(118);
    }

    /**
     * The return value tells the view whether this touch event was consumed.
     */
    @Override
    public final native boolean onTouch(View view, MotionEvent motionEvent);
}
