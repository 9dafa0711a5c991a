package app.launcher;

/**
 * A loader that loads media ahead of playback in steps (media3's sequenceable loader): how far it
 * has buffered, where it loads next, and whether it is loading.
 */
public interface ContinuousLoader {

    /** The buffered position in microseconds, or Long.MIN_VALUE when loading has ended. */
    long bufferedPosition();

    /** Where the next load starts, in microseconds, or Long.MIN_VALUE when nothing is left. */
    long nextLoadPosition();

    /** Asks the loader to continue loading; answers whether it started a load. */
    boolean continueLoading(LoadRequestInfo loadingInfo);

    boolean isLoading();

    /** Lets the loader discard buffered media it no longer needs at {@code positionUs}. */
    void reevaluate(long positionUs);
}
