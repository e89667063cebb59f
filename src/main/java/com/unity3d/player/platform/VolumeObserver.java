/*
 * Content observer that reports the music stream volume to AudioVolumeHandler, but only when it
 * differs from the last value seen. The starting value is read in the constructor, so the first
 * notification is compared against that value.
 */
package com.unity3d.player.platform;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import com.unity3d.player.AudioVolumeHandler;

import np.dcc.protect.EntryPoint;

public final class VolumeObserver extends ContentObserver {
    public final AudioManager audioManager;

    public final int streamType;

    public final AudioVolumeHandler volumeHandler;

    public int volume;

    static {
        EntryPoint.stub(124);
    }

    public VolumeObserver(Handler handler, AudioManager audioManager, AudioVolumeHandler audioVolumeHandler) {
        super(handler);
        this.audioManager = audioManager;
        streamType = AudioManager.STREAM_MUSIC;
        volumeHandler = audioVolumeHandler;
        // Seeded here so that a notification without a real volume change is not reported.
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        int current = audioManager.getStreamVolume(streamType);
        // Any observed change calls onChange, and this comparison filters out the ones that leave
        // the volume unchanged. For example, starting at 7, a notification where the volume is
        // still 7 is dropped, and a later 9 is reported and stored.
        if (current != volume) {
            volume = current;
            volumeHandler.onAudioVolumeChanged(volume);
        }
    }
}
