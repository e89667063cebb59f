// Stand-in for the game engine's camera session base: opens the camera that the config asks for
// and starts a repeating preview to the config's surface through the subclass's callbacks.
package com.unity3d.player;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.player.platform.CameraConfig;

public abstract class CameraSession {
    public final CameraConfig config;

    public CameraDevice device;

    public final Handler handler = new Handler(Looper.getMainLooper());

    protected CameraSession(CameraConfig config) {
        this.config = config;
    }

    public abstract void createCaptureSession(CameraCaptureSession.StateCallback stateCallback);

    public abstract String getCameraIdToOpen(Context ctx, int facing);

    public abstract CameraCaptureSession.CaptureCallback getCaptureCallback();

    public void open(Context context) throws CameraAccessException {
        String id = getCameraIdToOpen(context, config.facing);
        context.getSystemService(CameraManager.class).openCamera(id, new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                device = camera;
                createCaptureSession(new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                        try {
                            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                            request.addTarget(config.surface);
                            session.setRepeatingRequest(request.build(), getCaptureCallback(), handler);
                        } catch (CameraAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                        camera.close();
                    }
                });
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                camera.close();
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                camera.close();
            }
        }, handler);
    }
}
