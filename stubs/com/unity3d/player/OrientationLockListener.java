// Stand-in for the game engine's interface of the same name: what hears auto-rotate turned on or off.
package com.unity3d.player;

public interface OrientationLockListener {
    void onOrientationLockChanged();
}
