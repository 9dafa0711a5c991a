package app.launcher;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

/** media3 DefaultAudioSink's lock over its pending audio-track releases, which DelayedErrorReporter takes. */
public final class AudioOwner {
    public static final Object suggestionsSection = LibraryInternals.get(null, DefaultAudioSink.class, "releaseExecutorLock");

    private AudioOwner() {
    }
}
