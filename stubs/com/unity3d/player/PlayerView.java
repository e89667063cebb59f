// Stand-in for the game engine's view of the same name: a FrameLayout holding the player's surface.
package com.unity3d.player;

import android.widget.FrameLayout;

import com.unity3d.player.platform.SurfaceInputView;

public class PlayerView extends FrameLayout {
    public final SurfaceInputView surfaceView;

    public PlayerView(UnityPlayerForActivityOrService player) {
        super(player.getContext());
        surfaceView = new SurfaceInputView(player);
        addView(surfaceView);
    }
}
