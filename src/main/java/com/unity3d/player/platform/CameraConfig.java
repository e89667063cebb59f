/*
 * Immutable request read by the camera session's open, which picks a camera by facing and streams
 * its repeating preview into surface.
 */
package com.unity3d.player.platform;

import android.view.Surface;

/**
 * The camera that the engine asks for: facing is a CameraCharacteristics.LENS_FACING_* value,
 * surface is where its frames go.
 */
public final class CameraConfig {
    public final int facing;

    public final Surface surface;

    public CameraConfig(int facing, Surface surface) {
        this.facing = facing;
        this.surface = surface;
    }
}
