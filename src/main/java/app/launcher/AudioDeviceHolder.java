package app.launcher;

import android.media.AudioDeviceInfo;

/**
 * An audio output device the system routes some audio attributes to (media3's AudioDeviceInfoApi23
 * role), as PlatformCompat.getFirstAudioDevice hands it on; kind tells where it came from (6: the
 * first device the audio manager lists for the attributes).
 */
public final class AudioDeviceHolder {
    public final int kind;
    public final AudioDeviceInfo device;

    public AudioDeviceHolder(int kind, AudioDeviceInfo device) {
        this.kind = kind;
        this.device = device;
    }
}
