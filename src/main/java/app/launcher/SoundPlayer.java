/*
 * Builds a single-stream SoundPool and loads two raw sounds into it at construction, keeping their
 * sample ids for later playback.
 */
package app.launcher;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import dralalio.launcher.R;

/**
 * Holds short sounds loaded into a {@link SoundPool}.
 */
public final class SoundPlayer {

    public final SoundPool soundPool;
    public final int startSoundId;
    public final int endSoundId;

    /**
     * Loads the start and end sounds from the app resources.
     */
    public SoundPlayer(Context context) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // With one stream, at most one sound plays at a time; the pool decides which stream yields
        // when a second one starts.
        this.soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
        // load returns before decoding finishes, so a play right after construction may find the
        // sample not ready yet. The final argument is priority 1.
        this.startSoundId = this.soundPool.load(context, R.raw.cf_start, 1);
        this.endSoundId = this.soundPool.load(context, R.raw.cf_end, 1);
    }
}
