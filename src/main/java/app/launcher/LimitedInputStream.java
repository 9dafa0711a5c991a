/*
 * Input stream wrapper that passes reads, skips and close on to an owned stream. It reports a
 * fixed large available() count until any read returns -1, and zero after that.
 */
package app.launcher;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream owner;
    public int environment;

    public LimitedInputStream(InputStream inputStream) {
        this.owner = inputStream;
        // Reported by available() until the end of the stream is reached.
        environment = 1073741824;
    }

    @Override
    public final int available() {
        return environment;
    }

    @Override
    public final void close() throws IOException {
        owner.close();
    }

    @Override
    public final int read() throws IOException {
        // Bytes read are not subtracted from the count, so it stays constant until the end of the
        // stream.
        int read = owner.read();
        if (read == -1) {
            environment = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = owner.read(bArr);
        if (read == -1) {
            environment = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = owner.read(bArr, i, i2);
        if (read == -1) {
            environment = 0;
        }
        return read;
    }

    /**
     * Skipping never changes the available count, even past the end; only a read that returns -1
     * sets it to zero.
     */
    @Override
    public final long skip(long j) throws IOException {
        return owner.skip(j);
    }
}
