/*
 * Pause and resume hooks; the player's versions only set its paused flag.
 */
package com.unity3d.player.platform;

public interface PlayerHost {
    void pause();

    void resume();
}
