/*
 * A byte source that reads up to byteCount bytes into a Buffer2 sink and has a timeout.
 */
package app.launcher;

import okio.Timeout;

import java.io.Closeable;

public interface Source3 extends Closeable {
    public long read(Buffer2 sink, long byteCount);

    public Timeout timeout();
}
