package app.launcher;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * An input buffer of BufferQueue: a media3 DecoderInputBuffer that also carries the order it was
 * queued in (sequence).
 */
public final class QueuedBuffer extends DecoderInputBuffer {
    public long sequence;

    public QueuedBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    public final boolean hasFlag(int flag) {
        return getFlag(flag);
    }
}
