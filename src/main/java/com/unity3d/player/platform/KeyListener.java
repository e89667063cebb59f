/*
 * Key listener for the edit field inside TextInputLayout. Enter clicks the layout's OK button when
 * the key is released and is consumed on both press and release. Other keys, and views whose
 * parent is not a TextInputLayout, are passed on.
 */
package com.unity3d.player.platform;

import android.view.KeyEvent;
import android.view.View;

import np.dcc.protect.EntryPoint;

public final class KeyListener implements View.OnKeyListener {
    static {
        EntryPoint.stub(119);
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || !(view.getParent() instanceof TextInputLayout)) {
            return false;
        }
        // Consuming ACTION_DOWN as well means the field's own Enter handling never runs; only the
        // button click happens.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            ((TextInputLayout) view.getParent()).button.performClick();
        }
        return true;
    }
}
