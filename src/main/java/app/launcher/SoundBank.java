package app.launcher;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import dralalio.launcher.R;

/**
 * The arcade game's sounds, loaded into one {@link SoundPool} off the main thread when a game
 * starts (LauncherSuspendLambda 6 stores it in HomeLayoutHelper.sounds); SoundPlayerContinuation
 * plays them by ordinal: click, tick, open, close, done.
 */
public final class SoundBank {
    public final SoundPool soundPool;
    public final int click;
    public final int tick;
    public final int open;
    public final int close;
    public final int done;

    public SoundBank(Context context) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        this.soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
        // Loading is asynchronous; a sound played before it has loaded stays silent.
        this.click = this.soundPool.load(context, R.raw.arcade_game_click, 1);
        this.tick = this.soundPool.load(context, R.raw.arcade_game_tick, 1);
        this.open = this.soundPool.load(context, R.raw.arcade_game_open, 1);
        this.close = this.soundPool.load(context, R.raw.arcade_game_close, 1);
        this.done = this.soundPool.load(context, R.raw.arcade_game_done, 1);
    }
}
