/*
 * Touch listener that, when a touch is released, focuses the touched view and asks the input
 * method manager to show the soft keyboard for it.
 */
package com.unity3d.player.platform;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import np.dcc.protect.EntryPoint;

public final class TouchListener implements View.OnTouchListener {
    static {
        EntryPoint.stub(118);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.requestFocus();
            view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
        }
        // Returning false lets the view's own touch handling run as well.
        return false;
    }
}
