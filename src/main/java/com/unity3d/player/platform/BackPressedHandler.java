/*
 * Back-press callback; the player forwards it to its registered back callback.
 */
package com.unity3d.player.platform;

public interface BackPressedHandler {
    void onBackPressed();
}
