/*
 * Content observer that calls OrientationLockListener.onOrientationLockChanged on each change
 * notification for the URI it is registered on. It runs on the handler given to the constructor
 * and ignores selfChange.
 */
package com.unity3d.player.platform;

import android.database.ContentObserver;
import android.os.Handler;

import com.unity3d.player.OrientationLockListener;

import np.dcc.protect.EntryPoint;

public final class OrientationObserver extends ContentObserver {
    public final OrientationLockListener listener;

    static {
        EntryPoint.stub(74);
    }

    public OrientationObserver(Handler handler, OrientationLockListener orientationLockListener) {
        super(handler);
        listener = orientationLockListener;
    }

    @Override
    public final void onChange(boolean selfChange) {
        listener.onOrientationLockChanged();
    }
}
