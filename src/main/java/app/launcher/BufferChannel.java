package app.launcher;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * A decoder fed through pooled buffers: an input buffer is dequeued, filled and queued back, and
 * decoded samples are dequeued once the playback position (readyUntilUs) reaches them.
 */
public interface BufferChannel {
    Object dequeueInputBuffer();

    void queueInputBuffer(DecoderInputBuffer input);

    OutputSample dequeueOutputBuffer();

    void setTrimEndUs(long trimEndUs);

    void setReadyUntilUs(long readyUntilUs);

    void flush();

    void release();
}
