package app.launcher;

/**
 * One period of a media timeline being played (media3's MediaPeriod): it is prepared, gets its
 * tracks selected into sample streams, loads ahead of the playback position and can seek.
 */
public interface PlaybackPeriod extends ContinuousLoader {

    void prepare(PlaybackPeriodListener callback, long positionUs);

    void throwPendingError();

    TrackGroupList trackGroups();

    long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, MediaStream[] streams, boolean[] streamResetFlags, long positionUs);

    /** Drops buffered media before the position. */
    void discardBefore(long positionUs);

    /** A position to jump to before reading on, or C.TIME_UNSET (-9223372036854775807). */
    long readJumpPosition();

    long seekTo(long positionUs);

    long adjustedSeekPosition(long positionUs, SeekTolerance seekParameters);

    long bufferedPosition();

    long nextLoadPosition();

    boolean continueLoading(LoadRequestInfo loadingInfo);

    boolean isLoading();

    void reevaluate(long positionUs);
}
