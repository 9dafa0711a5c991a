/*
 * Exposes one track of a chunked sample queue to the player as a SampleStream. Readiness, reads
 * and skips go to the track reader, but only while the queue is non-empty, and each call passes
 * the queue's formatRequired flag. The first read, or the first skip of at least one sample, posts
 * a single media-load event for this track. The loadEventDispatched flag keeps that event to once
 * per stream instance.
 */
package app.launcher;

import androidx.media3.exoplayer.source.SampleStream;

public final class SampleStreamImpl implements SampleStream {
    public final ChunkedStream outputQueue;
    public final ChunkedStream sampleQueue;
    public final TrackReader reader;
    public boolean loadEventDispatched;
    public final int track;

    @Override
    public final void maybeThrowError() {
    }

    public SampleStreamImpl(ChunkedStream sampleQueue, ChunkedStream outputQueue, TrackReader reader, int track) {
        this.sampleQueue = sampleQueue;
        this.outputQueue = outputQueue;
        this.reader = reader;
        this.track = track;
    }

    public final void dispatchLoadEvent() {
        if (!loadEventDispatched) {
            TaskQueue taskQueue = sampleQueue.taskQueue;
            int[] iArr = sampleQueue.sourceIds;
            int i = track;
            // The event uses this track's entries in the queue's sourceIds and formats arrays, so
            // track must be a valid index into both; the start time is the queue's timeUs passed
            // through toUs.
            MediaLoadData callback5 = new MediaLoadData(1, iArr[i], sampleQueue.formats[i], 0, null, AudioFormatFactory.toUs(sampleQueue.timeUs), -9223372036854775807L);
            taskQueue.post(new Task(10, taskQueue, callback5));
            loadEventDispatched = true;
        }
    }

    @Override
    public final boolean isReady() {
        return !sampleQueue.isEmpty() && reader.hasReadableData(sampleQueue.formatRequired);
    }

    @Override
    public final int readData(JobHandle jobHandle, SampleBuffer sampleBuffer, int readFlags) {
        // An empty queue returns -3 at once, without calling the reader or dispatching the load
        // event.
        if (sampleQueue.isEmpty()) {
            return -3;
        }
        // The load event is sent before the buffer read, so it goes out even if that read yields
        // nothing.
        dispatchLoadEvent();
        return reader.readBuffer(jobHandle, sampleBuffer, readFlags, sampleQueue.formatRequired);
    }

    @Override
    public final int skipData(long positionUs) {
        if (sampleQueue.isEmpty()) {
            return 0;
        }
        // The skippable count is computed first and then consumed, and the event fires only if at
        // least one sample was skipped.
        int countSkippable = reader.countSkippable(sampleQueue.formatRequired, positionUs);
        reader.skip(countSkippable);
        if (countSkippable > 0) {
            dispatchLoadEvent();
        }
        return countSkippable;
    }
}
