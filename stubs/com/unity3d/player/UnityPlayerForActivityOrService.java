// Stand-in for the game engine's player, which is not part of this project. It builds and joins the
// platform helpers as the player does when it starts, and keeps what reaches it for the caller.
package com.unity3d.player;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.window.OnBackInvokedDispatcher;

import com.unity3d.player.platform.BackCallbackHelper;
import com.unity3d.player.platform.BackInvokedCallback;
import com.unity3d.player.platform.BackPressedHandler;
import com.unity3d.player.platform.BackPressedRegistry;
import com.unity3d.player.platform.CrashHandler;
import com.unity3d.player.platform.HandlerExecutor;
import com.unity3d.player.platform.NetworkConnectivity;
import com.unity3d.player.platform.OrientationObserver;
import com.unity3d.player.platform.PixelCopyHost;
import com.unity3d.player.platform.PixelCopyView;
import com.unity3d.player.platform.PlayerFrameLayout;
import com.unity3d.player.platform.PlayerHost;
import com.unity3d.player.platform.PlayerTaskOne;
import com.unity3d.player.platform.PlayerTaskTwo;
import com.unity3d.player.platform.VolumeObserver;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayerForActivityOrService
        implements PlayerHost, PixelCopyHost, BackPressedHandler, AudioVolumeHandler, OrientationLockListener {
    private final Context context;

    private final HandlerExecutor mainExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));

    public final PlayerFrameLayout frameLayout;

    public final PixelCopyView stillFrame;

    public final NetworkConnectivity network;

    public final BackPressedRegistry backPressed;

    public final List<InputEvent> events = new ArrayList<>();

    public int volume;

    public boolean orientationLocked;

    public boolean paused;

    /**
     * Unlike the real player, this constructor starts no engine; it only builds and registers the
     * platform helpers.
     */
    public UnityPlayerForActivityOrService(Context context) {
        this.context = context;
        frameLayout = new PlayerFrameLayout(context, this);
        stillFrame = new PixelCopyView(this, context);
        frameLayout.addView(stillFrame);
        network = new NetworkConnectivity(context);
        ContentResolver resolver = context.getContentResolver();
        resolver.registerContentObserver(Settings.System.CONTENT_URI, true, new VolumeObserver(
                mainExecutor.handler, context.getSystemService(AudioManager.class), this));
        resolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false,
                new OrientationObserver(mainExecutor.handler, this));
        backPressed = new BackPressedRegistry(
                () -> injectEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        backPressed.registerOnBackPressedCallback();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context instanceof Activity) {
            BackCallbackHelper.registerCallback(BackCallbackHelper.getDispatcher(context),
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    new BackInvokedCallback(this));
        }
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Records the event and reports it handled; the real player passes it to the engine.
     */
    public boolean injectEvent(InputEvent event) {
        events.add(event);
        return true;
    }

    @Override
    public void onAudioVolumeChanged(int volume) {
        this.volume = volume;
    }

    @Override
    public void onOrientationLockChanged() {
        orientationLocked = Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
    }

    @Override
    public void onBackPressed() {
        BackPressedHandler callback = backPressed.backCallback;
        if (callback != null) {
            callback.onBackPressed();
        }
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    public void onPause() {
        mainExecutor.execute(new PlayerTaskOne(this));
    }

    public void onResume() {
        mainExecutor.execute(new PlayerTaskTwo(this));
    }
}
