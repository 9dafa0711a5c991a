/*
 * Wraps a child SourcePeriod so that playback stops at endUs. Positions reported by the child are
 * clamped to the range 0 to endUs, and a buffered or next-load position at or past endUs becomes
 * Long.MIN_VALUE, the end marker. Each child stream is wrapped in a ClippedStream that points back
 * here. prepare must run before the child's onPrepared and onLoadRequested callbacks, because
 * those forward to the listener that prepare stores. pendingSeekUs holds a jump position that
 * readJumpPosition reports once; the value -9223372036854775807 means no jump is pending, as
 * hasPendingSeek shows.
 */
package app.launcher;

public final class ClippedMediaPeriod implements PlaybackPeriod, PlaybackPeriodListener {
    public final SourcePeriod mediaPeriod;
    /**
     * Starts empty so that seekTo can loop over it before selectTracks has run.
     */
    public ClippedStream[] sampleStreams = new ClippedStream[0];
    /**
     * Long.MIN_VALUE means there is no end limit, and every clamp below checks for it.
     */
    public long endUs;
    public long pendingSeekUs;
    public PlaybackPeriodListener wrapped;

    public ClippedMediaPeriod(SourcePeriod mediaPeriod, boolean enableInitialDiscontinuity, long endUs) {
        this.mediaPeriod = mediaPeriod;
        // With the initial discontinuity enabled, a jump to 0 is pending, so the first
        // readJumpPosition returns 0 unless the child reports its own jump.
        this.pendingSeekUs = enableInitialDiscontinuity ? 0L : -9223372036854775807L;
        this.endUs = endUs;
    }

    @Override
    public final void throwPendingError() {
        this.mediaPeriod.throwPendingError();
    }

    @Override
    public final TrackGroupList trackGroups() {
        return this.mediaPeriod.trackGroups();
    }

    @Override
    public final long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, MediaStream[] streams, boolean[] streamResetFlags, long positionUs) {
        this.sampleStreams = new ClippedStream[streams.length];
        MediaStream[] childStreams = new MediaStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            // Each entry must be a ClippedStream or null, or this cast throws ClassCastException;
            // the child period is given only the unwrapped child streams.
            this.sampleStreams[i] = (ClippedStream) streams[i];
            MediaStream childStream = this.sampleStreams[i] != null ? this.sampleStreams[i].owner : null;
            childStreams[i] = childStream;
        }
        long enablePositionUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        // The child may start before the requested position, so the result is raised to positionUs
        // and capped at endUs: a child start of 800, a request of 1000 and endUs 900 give 900.
        long enablePositionUs2 = Math.max(enablePositionUs, positionUs);
        long endUs = this.endUs;
        if (endUs != Long.MIN_VALUE) {
            enablePositionUs2 = Math.min(enablePositionUs2, endUs);
        }
        // A pending jump is kept only when the child starts earlier or a selected format needs it.
        long pendingSeekUs = -9223372036854775807L;
        if (hasPendingSeek()) {
            // When the child starts earlier than requested, the jump is kept so that reading moves
            // to the clipped start.
            if (enablePositionUs < positionUs) {
                pendingSeekUs = enablePositionUs2;
            } else if (enablePositionUs != 0L) {
                for (TrackChoice selection : selections) {
                    if (selection != null) {
                        TrackFormat format = selection.selectedFormat();
                        if (!FormatChecks.allSamplesIndependent(format.mimeType, format.codecs)) {
                            pendingSeekUs = enablePositionUs2;
                            break;
                        }
                    }
                }
            }
        }
        this.pendingSeekUs = pendingSeekUs;
        // Rewraps only where the child stream changed, so existing ClippedStream objects and their
        // reachedEnd state survive a reselection; the results are written back into the caller's
        // streams array.
        for (int i2 = 0; i2 < streams.length; i2++) {
            if (childStreams[i2] == null) {
                this.sampleStreams[i2] = null;
            } else if (this.sampleStreams[i2] == null || this.sampleStreams[i2].owner != childStreams[i2]) {
                this.sampleStreams[i2] = new ClippedStream(this, childStreams[i2]);
            }
            streams[i2] = this.sampleStreams[i2];
        }
        return enablePositionUs2;
    }

    @Override
    public final void onLoadRequested(ContinuousLoader source) {
        LoaderListener loaderListener = this.wrapped;
        // Reports this wrapper as the source instead of the child; wrapped is set only in prepare,
        // so a call before prepare throws NullPointerException.
        loaderListener.onLoadRequested(this);
    }

    @Override
    public final void prepare(PlaybackPeriodListener callback, long positionUs) {
        // Stores the caller's listener and registers this object with the child, so the child's
        // callbacks pass through here.
        this.wrapped = callback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final void onPrepared(PlaybackPeriod source) {
        PlaybackPeriodListener listener = this.wrapped;
        listener.onPrepared(this);
    }

    @Override
    public final long readJumpPosition() {
        // A pending jump is reported only once: it is cleared, then the recursive call takes the
        // child branch, and the child's own jump wins if it has one.
        if (hasPendingSeek()) {
            long pendingSeekUs = this.pendingSeekUs;
            this.pendingSeekUs = -9223372036854775807L;
            long bufferedPositionUs = readJumpPosition();
            return bufferedPositionUs != -9223372036854775807L ? bufferedPositionUs : pendingSeekUs;
        }
        long bufferedPositionUs2 = this.mediaPeriod.readJumpPosition();
        if (bufferedPositionUs2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long endUs = this.endUs;
        // Clamped to the range 0 to endUs: a child value of -5 with endUs 900 gives 0, and 1200
        // gives 900.
        long bufferedPositionUs3 = Math.max(bufferedPositionUs2, 0L);
        return endUs != Long.MIN_VALUE ? Math.min(bufferedPositionUs3, endUs) : bufferedPositionUs3;
    }

    @Override
    public final long bufferedPosition() {
        long bufferedPositionUs = this.mediaPeriod.bufferedPosition();
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long endUs = this.endUs;
        // At or past endUs the clipped period counts as fully buffered, which is signalled by
        // Long.MIN_VALUE.
        if (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs) {
            return bufferedPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long seekTo(long positionUs) {
        // A seek drops any pending jump and clears each stream's reachedEnd flag, so reading can
        // resume after the end was hit.
        this.pendingSeekUs = -9223372036854775807L;
        ClippedStream[] clippedStreams = this.sampleStreams;
        for (ClippedStream sampleStream : clippedStreams) {
            if (sampleStream != null) {
                sampleStream.reachedEnd = false;
            }
        }
        long seekUs = this.mediaPeriod.seekTo(positionUs);
        long endUs = this.endUs;
        long seekUs2 = Math.max(seekUs, 0L);
        return endUs != Long.MIN_VALUE ? Math.min(seekUs2, endUs) : seekUs2;
    }

    @Override
    public final long nextLoadPosition() {
        long discontinuityUs = this.mediaPeriod.nextLoadPosition();
        if (discontinuityUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long endUs = this.endUs;
        // As in bufferedPosition, nothing more is loaded at or past endUs.
        if (endUs == Long.MIN_VALUE || discontinuityUs < endUs) {
            return discontinuityUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean continueLoading(LoadRequestInfo loadingInfo) {
        return this.mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final void discardBefore(long positionUs) {
        this.mediaPeriod.discardBefore(positionUs);
    }

    @Override
    public final void reevaluate(long positionUs) {
        this.mediaPeriod.reevaluate(positionUs);
    }

    @Override
    public final long adjustedSeekPosition(long positionUs, SeekTolerance seekParameters) {
        // Position 0 needs no adjustment, so the child is not asked.
        if (positionUs == 0) {
            return 0L;
        }
        SeekTolerance seekParameters2 = seekParameters;
        // The tolerances are clamped so the adjusted position stays between 0 and endUs: with
        // positionUs 1000, endUs 1200 and toleranceAfter 500, the after-tolerance becomes 200.
        long seekStartPositionUs = NumberUtils.clamp(seekParameters2.toleranceBefore, 0L, positionUs);
        long seekEndPositionUs = NumberUtils.clamp(seekParameters.toleranceAfter, 0L, this.endUs == Long.MIN_VALUE ? Long.MAX_VALUE : this.endUs - positionUs);
        // A new SeekTolerance is made only when clamping changed one of the values.
        if (seekStartPositionUs != seekParameters2.toleranceBefore || seekEndPositionUs != seekParameters2.toleranceAfter) {
            seekParameters2 = new SeekTolerance(seekStartPositionUs, seekEndPositionUs);
        }
        return this.mediaPeriod.adjustedSeekPosition(positionUs, seekParameters2);
    }

    public final boolean hasPendingSeek() {
        return this.pendingSeekUs != -9223372036854775807L;
    }
}
