// Stand-in for the game engine's capture callback base: a CaptureCallback that keeps its session.
package com.unity3d.player;

import android.hardware.camera2.CameraCaptureSession;

public abstract class CameraCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraSession session;

    protected CameraCaptureCallback(CameraSession session) {
        this.session = session;
    }
}
