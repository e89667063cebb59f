package com.unity3d.player.platform;

/**
 * The player that a PixelCopyView belongs to.
 */
public interface PixelCopyHost {
}
