package app.launcher;

/**
 * A stream of media samples of one selected track (media3's SampleStream).
 */
public interface MediaStream {

    boolean isReady();

    void maybeThrowError() throws java.io.IOException;

    /** Skips to the keyframe before or at the position; gives the number of samples skipped. */
    int skipData(long positionUs);
}
