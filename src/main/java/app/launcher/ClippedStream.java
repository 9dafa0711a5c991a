package app.launcher;

/**
 * A sample stream of a {@link ClippedMediaPeriod}: it reads from the child stream it wraps and
 * holds back samples while the period has a jump pending.
 */
public final class ClippedStream implements MediaStream {
    public final ClippedMediaPeriod period;
    public final MediaStream owner;
    // Set once the stream has reported the end of the clipped range; a seek clears it.
    public boolean reachedEnd;

    public ClippedStream(ClippedMediaPeriod period, MediaStream owner) {
        this.period = period;
        this.owner = owner;
    }

    @Override
    public final boolean isReady() {
        return !period.hasPendingSeek() && owner.isReady();
    }

    @Override
    public final void maybeThrowError() throws java.io.IOException {
        owner.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        if (period.hasPendingSeek()) {
            return -3;
        }
        return owner.skipData(positionUs);
    }
}
