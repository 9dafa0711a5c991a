package app.launcher;

import java.io.IOException;

import okio.Timeout;

/**
 * Reads the wrapped source in segments of 8192 bytes into its own buffer, from which reads are
 * served (okio's RealBufferedSource in the app's copy of okio; SourceInputStream reads it).
 */
public final class RealBufferedSource implements CacheEntry2 {
    public final Source3 source;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public RealBufferedSource(Source3 source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // An empty buffer is refilled from the source first; -1 from the source ends the stream.
        if (this.buffer.size == 0 && this.source.read(this.buffer, 8192L) == -1) {
            return -1L;
        }
        return this.buffer.read(sink, Math.min(byteCount, this.buffer.size));
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    /** Closes the wrapped source once and drops what is still buffered. */
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            this.source.close();
        } catch (IOException e) {
            // Kotlin's okio has no checked exceptions: the failure reaches the caller unchanged.
            throw RealBufferedSource.<RuntimeException>sneakyThrow(e);
        }
        this.buffer.clear();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
