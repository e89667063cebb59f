package com.unity3d.player.platform;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;

import com.unity3d.player.CameraSession;

import java.util.HashMap;

import np.dcc.protect.EntryPoint;

public class Camera2Helper extends CameraSession {
    /**
     * Starts null; the constructor leaves it unset.
     */
    public String cameraId = null;

    /**
     * Static, so one map is shared by all instances. It stays null until something assigns it.
     */
    public static HashMap cache;

    static {
        EntryPoint.stub(121);
    }

    public Camera2Helper(CameraConfig query) {
        super(query);
    }

    public static native String[] listCameraIds(Context context);

    @Override
    public native void createCaptureSession(CameraCaptureSession.StateCallback stateCallback);

    /**
     * facing is the caller's requested lens direction; the result names a camera ID.
     */
    @Override
    public native String getCameraIdToOpen(Context ctx, int facing);

    @Override
    public native CameraCaptureSession.CaptureCallback getCaptureCallback();
}
