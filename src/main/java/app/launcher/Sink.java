package app.launcher;

import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Receives bytes moved out of a Buffer2: the bytes are written, flushed on demand and the sink
 * closed once; each sink carries its own timeout.
 */
public interface Sink extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount);

    @Override
    void flush();

    @Override
    void close();

    Timeout timeout();
}
