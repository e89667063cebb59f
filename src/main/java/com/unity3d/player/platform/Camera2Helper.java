/*
 * Camera2 version of CameraSession. It lists the camera ids, picks the first camera whose lens
 * faces the requested direction, opens a regular capture session that writes to config.surface,
 * and supplies a CaptureBufferObserver for capture callbacks. Camera access errors are logged
 * rather than thrown, and they become an empty id list, a null id, or no session. The
 * characteristics cache is static, so every instance shares it for the life of the process.
 */
package com.unity3d.player.platform;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Log;

import com.unity3d.player.CameraSession;

import java.util.Collections;
import java.util.HashMap;

import np.dcc.protect.EntryPoint;

public class Camera2Helper extends CameraSession {
    public String cameraId = null;

    /**
     * Filled lazily by getCameraIdToOpen, one entry per queried id; nothing removes entries.
     */
    public static HashMap<String, CameraCharacteristics> cache;

    static {
        EntryPoint.stub(121);
    }

    public Camera2Helper(CameraConfig config) {
        super(config);
    }

    public static String[] listCameraIds(Context context) {
        try {
            return context.getSystemService(CameraManager.class).getCameraIdList();
        } catch (CameraAccessException e) {
            NativeLog.Log(Log.ERROR, "Camera2: " + e);
            // An empty array lets callers loop over the result without a null check, as
            // getCameraIdToOpen does.
            return new String[0];
        }
    }

    @Override
    public void createCaptureSession(CameraCaptureSession.StateCallback stateCallback) {
        try {
            // Session callbacks run on this session's handler thread through HandlerExecutor. If
            // access fails, the error is only logged and stateCallback is never called.
            device.createCaptureSession(new SessionConfiguration(SessionConfiguration.SESSION_REGULAR,
                    Collections.singletonList(new OutputConfiguration(config.surface)),
                    new HandlerExecutor(handler), stateCallback));
        } catch (CameraAccessException e) {
            NativeLog.Log(Log.ERROR, "Camera2: " + e);
        }
    }

    @Override
    public String getCameraIdToOpen(Context ctx, int facing) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        try {
            for (String id : listCameraIds(ctx)) {
                CameraCharacteristics characteristics = cache.get(id);
                if (characteristics == null) {
                    characteristics = ctx.getSystemService(CameraManager.class).getCameraCharacteristics(id);
                    cache.put(id, characteristics);
                }
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // Returns the first match in id-list order. For example, with ids [0, 1] where
                // both face the requested direction, 0 is returned. A camera with no LENS_FACING
                // value never matches.
                if (lensFacing != null && lensFacing == facing) {
                    cameraId = id;
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            NativeLog.Log(Log.ERROR, "Camera2: " + e);
        }
        // Reached when no camera matches or access fails; cameraId then keeps whatever value it
        // had before.
        return null;
    }

    @Override
    public CameraCaptureSession.CaptureCallback getCaptureCallback() {
        return new CaptureBufferObserver(this);
    }
}
