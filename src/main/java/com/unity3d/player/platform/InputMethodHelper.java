/*
 * Single static accessor that returns an input method subtype's mode string, for example keyboard
 * or voice.
 */
package com.unity3d.player.platform;

import android.view.inputmethod.InputMethodSubtype;

import np.dcc.protect.EntryPoint;

public abstract class InputMethodHelper {
    static {
        EntryPoint.stub(123);
    }

    public static String getSubtypeMode(InputMethodSubtype type) {
        return type.getMode();
    }
}
