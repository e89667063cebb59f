/*
 * Frame layout that hosts a PlayerView and routes its own touch, generic motion and key events to
 * player.injectEvent, returning the player's answer as whether the event was handled. Key down,
 * key up, long press and multiple-key events all pass only the KeyEvent, so the player reads the
 * key code and repeat count from the event itself rather than from the separate parameters.
 */
package com.unity3d.player.platform;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.unity3d.player.PlayerView;
import com.unity3d.player.UnityPlayerForActivityOrService;

import np.dcc.protect.EntryPoint;

public final class PlayerFrameLayout extends FrameLayout {
    public final UnityPlayerForActivityOrService player;

    public final PlayerView playerView;

    static {
        EntryPoint.stub(122);
    }

    public PlayerFrameLayout(Context context, UnityPlayerForActivityOrService unityPlayerForActivityOrService) {
        super(context);
        player = unityPlayerForActivityOrService;
        // The PlayerView is created from the same player and added as a child, so it lives as long
        // as this layout.
        playerView = new PlayerView(unityPlayerForActivityOrService);
        addView(playerView);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return player.injectEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return player.injectEvent(keyEvent);
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent keyEvent) {
        return player.injectEvent(keyEvent);
    }

    @Override
    public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent keyEvent) {
        // repeatCount is not passed on separately; the player can read it from
        // keyEvent.getRepeatCount.
        return player.injectEvent(keyEvent);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        return player.injectEvent(keyEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return player.injectEvent(motionEvent);
    }
}
