/*
 * Robolectric tests of the still-frame view and the Camera2 helper. One copies the player's
 * surface into a bitmap and shows it as the view's background; the other registers two cameras and
 * opens the one facing the way the config asks. Both depend on idling the main looper, where the
 * copy result and the camera callbacks are delivered.
 */
package com.unity3d.player.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Log;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;

import com.unity3d.player.UnityPlayerForActivityOrService;

import java.util.concurrent.Semaphore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StillFrameAndCameraTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void captureShowsThePlayersSurfaceAsAStillFrame() {
        UnityPlayerForActivityOrService player = new UnityPlayerForActivityOrService(activity);
        activity.setContentView(player.frameLayout);
        // Idling lays out the content so the surface has a size for the copy.
        shadowOf(Looper.getMainLooper()).idle();
        SurfaceView surface = player.frameLayout.playerView.surfaceView;
        PixelCopyView stillFrame = player.stillFrame;

        // capture allocates the bitmap at once at the surface's size; after the main looper is
        // idled it is the view's background.
        stillFrame.capture(surface);
        assertEquals(surface.getWidth(), stillFrame.bitmap.getWidth());
        assertEquals(surface.getHeight(), stillFrame.bitmap.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(stillFrame.bitmap, ((BitmapDrawable) stillFrame.getBackground()).getBitmap());

        Semaphore semaphore = new Semaphore(0);
        // A failed copy clears the bitmap and releases one permit, so a thread waiting on the
        // semaphore is woken either way.
        new PixelCopyListener(stillFrame, semaphore).onPixelCopyFinished(PixelCopy.ERROR_SOURCE_INVALID);
        assertNull(stillFrame.bitmap);
        assertEquals(1, semaphore.availablePermits());
    }

    private void addCamera(String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(activity.getSystemService(CameraManager.class)).addCamera(id, characteristics);
    }

    @Test
    public void openStartsThePreviewOfTheCameraFacingTheWayAsked() throws CameraAccessException {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        // Ids come back in the order the cameras were added.
        assertArrayEquals(new String[] {"0", "1"}, Camera2Helper.listCameraIds(activity));

        Surface preview = new Surface(new SurfaceTexture(0));
        CameraCaptureSession.CaptureCallback[] handedOut = new CameraCaptureSession.CaptureCallback[1];
        // Wraps getCaptureCallback so the test can keep the callback the session hands to the
        // repeating request.
        Camera2Helper helper = new Camera2Helper(new CameraConfig(CameraCharacteristics.LENS_FACING_FRONT, preview)) {
            @Override
            public CameraCaptureSession.CaptureCallback getCaptureCallback() {
                handedOut[0] = super.getCaptureCallback();
                return handedOut[0];
            }
        };
        // No camera faces externally, so the lookup gives null.
        assertNull(helper.getCameraIdToOpen(activity, CameraCharacteristics.LENS_FACING_EXTERNAL));

        // Opening is asynchronous; idling delivers onOpened and then the session's configuration.
        helper.open(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The front-facing request picks camera 1, and that camera is the device that opened.
        assertEquals("1", helper.cameraId);
        assertEquals("1", helper.device.getId());
        assertSame(helper, ((CaptureBufferObserver) handedOut[0]).session);

        // A lost buffer for frame 42 is only logged as a warning naming the frame.
        handedOut[0].onCaptureBufferLost(null, null, preview, 42);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.WARN && log.msg.contains("42")));
    }
}
