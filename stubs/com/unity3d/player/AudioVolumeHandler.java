// Stand-in for the game engine's interface of the same name: what hears the media volume change.
package com.unity3d.player;

public interface AudioVolumeHandler {
    void onAudioVolumeChanged(int volume);
}
