/*
 * Creates a plain thread for each runnable it is given, always with the same fixed name, so
 * threads started through this factory are easy to recognize.
 */
package app.launcher;

import java.util.concurrent.ThreadFactory;

public final class AudioTrackReleaseThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
    }
}
