/*
 * Capture callback for Camera2Helper sessions that logs a warning with the frame number when a
 * buffer for an output surface is lost. All other capture events are left to
 * CameraCaptureCallback.
 */
package com.unity3d.player.platform;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.Surface;

import com.unity3d.player.CameraCaptureCallback;

import np.dcc.protect.EntryPoint;

public final class CaptureBufferObserver extends CameraCaptureCallback {
    static {
        EntryPoint.stub(126);
    }

    public CaptureBufferObserver(Camera2Helper helper) {
        super(helper);
    }

    /**
     * Called when a buffer for the given surface could not be delivered.
     */
    @Override
    public final void onCaptureBufferLost(CameraCaptureSession cameraCaptureSession,
                                          CaptureRequest captureRequest,
                                          Surface surface, long frameNumber) {
        // Only logs; the lost frame is neither retried nor reported to the session.
        NativeLog.Log(Log.WARN, "Camera2: capture buffer lost for frame " + frameNumber);
    }
}
