package app.launcher;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

/**
 * One audio focus request as IntentLauncher requests and abandons it: the focus duration hint, the
 * focus change listener and its handler, and from API 26 the framework request built from them
 * (older releases request focus with the listener directly).
 */
public final class AudioFocusParams {
    public final int durationHint;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;
    public final Object focusRequest;

    public AudioFocusParams(int durationHint, AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.durationHint = durationHint;
        this.listener = listener;
        this.handler = handler;
        if (Build.VERSION.SDK_INT >= 26) {
            this.focusRequest = new AudioFocusRequest.Builder(durationHint)
                    .setOnAudioFocusChangeListener(listener, handler)
                    .build();
        } else {
            this.focusRequest = null;
        }
    }
}
