/*
 * Writes messages to the Android log under the tag Unity at the given priority, for example
 * Log.ERROR.
 */
package com.unity3d.player.platform;

import np.dcc.protect.EntryPoint;

public abstract class NativeLog {
    public static boolean enabled;

    static {
        EntryPoint.stub(100);
    }

    public static void Log(int priority, String message) {
        android.util.Log.println(priority, "Unity", message);
    }
}
