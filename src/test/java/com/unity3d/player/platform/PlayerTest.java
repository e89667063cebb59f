/*
 * Robolectric tests in which each test builds a fresh player for an Activity, attaches its frame
 * layout as content and then plays the platform's part: input, network callbacks, settings
 * changes, back gestures or an uncaught exception. Each test checks the fields where the player
 * records what reached it. Most helpers deliver through handlers on the main looper, so tests idle
 * it before asserting.
 */
package com.unity3d.player.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.unity3d.player.UnityPlayerForActivityOrService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSurfaceView;

/** The player built for an Activity, as the engine builds it when it starts. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Activity activity;

    private UnityPlayerForActivityOrService player;

    @Before
    public void startPlayer() {
        // Set before the activity is built, so its window routes back through an
        // OnBackInvokedDispatcher; the back-gesture test takes that dispatcher's top callback.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        player = new UnityPlayerForActivityOrService(activity);
        activity.setContentView(player.frameLayout);
    }

    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric's surface holder drops the buffer size; this one keeps it. */
    @Implements(SurfaceView.class)
    public static class ShadowSizedSurfaceView extends ShadowSurfaceView {
        /**
         * Last size given to setFixedSize, static so the test can read it; 0 means no call was
         * seen.
         */
        static int bufferWidth;

        static int bufferHeight;

        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public void setFixedSize(int width, int height) {
                bufferWidth = width;
                bufferHeight = height;
            }
        };

        /**
         * Always returns the same recording holder, so the view's setFixedSize calls land in it.
         */
        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    @Test
    @Config(shadows = ShadowSizedSurfaceView.class)
    public void inputReachesThePlayerAndTheSurfaceMeasuresWithItsScale() {
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertTrue(player.frameLayout.onKeyDown(KeyEvent.KEYCODE_A, key));
        SurfaceInputView surface = player.frameLayout.playerView.surfaceView;
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0);
        assertTrue(surface.dispatchTouchEvent(touch));
        assertEquals(List.of(key, touch), player.events);

        // At the default scale an exact 200 by 100 measure gives that size and leaves the buffer
        // size unset.
        int width = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        surface.measure(width, height);
        assertEquals(200, surface.getMeasuredWidth());
        assertEquals(100, surface.getMeasuredHeight());
        assertEquals(0, ShadowSizedSurfaceView.bufferWidth);

        // At scale 0.5 the buffer is fixed at half the measured size: 200 × 0.5 = 100 and 100 ×
        // 0.5 = 50.
        surface.scale = 0.5f;
        surface.measure(width, height);
        assertEquals(100, ShadowSizedSurfaceView.bufferWidth);
        assertEquals(50, ShadowSizedSurfaceView.bufferHeight);
    }

    @Test
    public void transportTypeFollowsTheNetwork() {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Building the player registered this callback with the connectivity manager.
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().contains(player.network.callback));

        // The callback maps capabilities to a number: cellular gives 1, wifi 2, and a lost network
        // 0.
        player.network.callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), cellular);
        assertEquals(1, player.network.transportType);
        player.network.callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), wifi);
        assertEquals(2, player.network.transportType);
        player.network.callback.onLost(connectivity.getActiveNetwork());
        assertEquals(0, player.network.transportType);

        // refresh reads the active network's capabilities directly, without waiting for a
        // callback.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);
        player.network.refresh();
        assertEquals(1, player.network.transportType);
    }

    @Test
    public void aChangedMediaVolumeReachesThePlayerOnce() {
        ContentResolver resolver = activity.getContentResolver();
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // After raising the media volume by one, a change notice under Settings.System lets the
        // volume observer, running on the main looper, pass the new level to the player.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamVolume(AudioManager.STREAM_MUSIC) + 1, 0);
        resolver.notifyChange(Settings.System.CONTENT_URI, null);
        runMainLooper();
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), player.volume);

        // A second notice with the volume unchanged is not passed on, so the marker -1 survives.
        player.volume = -1;
        resolver.notifyChange(Settings.System.CONTENT_URI, null);
        runMainLooper();
        assertEquals(-1, player.volume);
    }

    @Test
    public void autoRotateOffLocksTheOrientation() {
        ContentResolver resolver = activity.getContentResolver();
        // Writing the setting notifies the rotation observer; 0 means auto-rotate off, which the
        // player reads as locked, and 1 unlocks it.
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0);
        runMainLooper();
        assertTrue(player.orientationLocked);
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        runMainLooper();
        assertFalse(player.orientationLocked);
    }

    @Test
    public void backGestureInjectsABackKeyWhileEnabled() {
        // Stands for the system back gesture by invoking the top callback of the decor view's back
        // dispatcher.
        Runnable backGesture = () -> activity.getWindow().getDecorView().getViewRootImpl()
                .getOnBackInvokedDispatcher().getTopCallback().onBackInvoked();
        backGesture.run();
        assertEquals(1, player.events.size());
        assertEquals(KeyEvent.KEYCODE_BACK, ((KeyEvent) player.events.get(0)).getKeyCode());

        // Neither a disabled registry nor an unregistered callback lets a gesture through, so the
        // count stays at 1.
        player.backPressed.enabled = false;
        backGesture.run();
        player.backPressed.enabled = true;
        player.backPressed.unregisterOnBackPressedCallback();
        backGesture.run();
        assertEquals(1, player.events.size());
    }

    @Test
    public void pauseAndResumeRunThroughThePostedTasks() {
        // onPause only posts a task; the flag changes when the main looper runs it.
        player.onPause();
        assertFalse(player.paused);
        runMainLooper();
        assertTrue(player.paused);
        player.onResume();
        runMainLooper();
        assertFalse(player.paused);
    }

    @Test
    public void anUncaughtExceptionIsLoggedAndHandedOn() {
        // The player replaces the process-wide default handler, so the old one is saved and put
        // back in finally.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handed = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handed.add(throwable));
        try {
            // Built after the recording handler is installed, so the player's crash handler keeps
            // it as the one to hand on to.
            new UnityPlayerForActivityOrService(activity);
            Throwable crash = new IllegalStateException("boom");
            // An exception on a thread named render must be both logged at error level, with the
            // thread name and message, and passed to the previous handler.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("render"), crash);
            assertEquals(List.of(crash), handed);
            assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR
                    && log.msg.contains("render") && log.msg.contains("boom")));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
