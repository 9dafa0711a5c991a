/*
 * A BufferedOutputStream that can be closed and then pointed at a new underlying stream. close
 * marks the stream closed, flushes, then closes the wrapped stream even if flushing failed, and
 * rethrows the first failure without wrapping it. reuse requires the closed state, swaps in the
 * new stream and clears the buffer count.
 */
package app.launcher;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedStream extends BufferedOutputStream {
    public boolean closed;

    public ReusableBufferedStream(final OutputStream out) {
        super(out);
    }

    public ReusableBufferedStream(final OutputStream out, final int size) {
        super(out, size);
    }

    @Override
    public final void close() {
        try {
            this.closed = true;
            Throwable suppressed = null;
            // Flushing first sends buffered bytes to the old stream. A flush failure is kept so
            // that out.close is still attempted.
            try {
                this.flush();
            } catch (Throwable exception) {
                suppressed = exception;
            }
            try {
                out.close();
            } catch (Throwable exception) {
                // When both steps fail, the flush error wins and the close error is dropped.
                if (suppressed == null) {
                    suppressed = exception;
                }
            }
            if (suppressed != null) {
                String tag = AudioFormatFactory.TAG;
                throw suppressed;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void reuse(final OutputStream out) {
        // Only valid after close, since close is what sets closed.
        DatabaseFactory.checkState(this.closed);
        this.out = out;
        // Resetting count discards the buffer contents, which close has already tried to flush.
        this.count = 0;
        this.closed = false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
