/*
 * Adapts an in-memory Buffer2 or a buffered source as a java.io.InputStream, and every method
 * picks its behavior by kind. For kind 0, reads come straight from the Buffer2. For other kinds,
 * each read first checks the closed flag. It then refills the source's own buffer when that buffer
 * is empty, requesting 8192 bytes from the underlying source, and reads from that buffer.
 */
package app.launcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Exposes a Buffer2 (kind 0) or a RealBufferedSource (any other kind) as an InputStream; a source of the
 * wrong type fails its cast on first use.
 */
public final class SourceInputStream extends InputStream {

    public final int kind;
    public final CacheEntry2 source;

    public SourceInputStream(CacheEntry2 cacheEntry2, int i) {
        super();
        this.kind = i;
        this.source = cacheEntry2;
    }

    private final void touch() {
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        long j;
        switch (this.kind) {
            case 0:
                // The buffer size is a long. Capping it at Integer.MAX_VALUE keeps the int cast
                // exact: for example, 3000000000 buffered bytes report 2147483647.
                j = Math.min(((Buffer2) this.source).size, Integer.MAX_VALUE);
                break;
            default:
                RealBufferedSource streamSource = (RealBufferedSource) this.source;
                if (streamSource.closed) {
                    throw new IOException("closed");
                }
                // Counts only bytes that are already buffered and never reads from the underlying
                // source.
                j = Math.min(streamSource.buffer.size, Integer.MAX_VALUE);
                break;
        }
        return (int) j;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.kind) {
            // Closing a kind 0 stream does nothing, so the Buffer2 stays usable.
            case 0:
                break;
            default:
                ((RealBufferedSource) this.source).close();
                break;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                Buffer2 buffer2 = (Buffer2) this.source;
                if (buffer2.size > 0) {
                    // Masking with 255 maps a signed byte to 0..255, so byte -1 gives 255. This
                    // keeps -1 free to mean end of stream.
                    return buffer2.readByte() & 255;
                }
                return -1;
            default:
                RealBufferedSource streamSource = (RealBufferedSource) this.source;
                Buffer2 buffer = streamSource.buffer;
                if (streamSource.closed) {
                    throw new IOException("closed");
                }
                // An empty buffer is refilled once, and -1 from the underlying read means end of
                // stream.
                if (buffer.size == 0 && streamSource.source.read(buffer, 8192L) == -1) {
                    return -1;
                }
                return buffer.readByte() & 255;
        }
    }

    @Override // java.io.InputStream
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append((Buffer2) this.source);
                sb.append(".inputStream()");
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder();
                sb2.append((RealBufferedSource) this.source);
                sb2.append(".inputStream()");
                return sb2.toString();
        }
    }

    @Override // java.io.InputStream
    public long transferTo(OutputStream outputStream) throws IOException {
        switch (this.kind) {
            // Only kind 1 drains buffer segments straight into the output. Kind 0 and every other
            // kind use the InputStream default.
            case 1:
                RealBufferedSource streamSource = (RealBufferedSource) this.source;
                Buffer2 buffer = streamSource.buffer;
                if (streamSource.closed) {
                    throw new IOException("closed");
                }
                long j = 0;
                while (true) {
                    // Each outer pass refills an empty buffer and then copies all of it. The
                    // running total j is returned at end of stream.
                    if (buffer.size == 0 && streamSource.source.read(buffer, 8192L) == -1) {
                        return j;
                    }
                    long j2 = buffer.size;
                    j += j2;
                    DatabaseFactory.checkBounds(j2, 0L, j2);
                    BufferSegment bufferSegment = buffer.head;
                    long j3 = j2;
                    while (j3 > 0) {
                        // Copies at most the unread part of the head segment, between pos and
                        // limit, then advances pos and shrinks size by the same amount.
                        int min = (int) Math.min(j3, bufferSegment.limit - bufferSegment.pos);
                        outputStream.write(bufferSegment.data, bufferSegment.pos, min);
                        int i = bufferSegment.pos + min;
                        bufferSegment.pos = i;
                        long j4 = min;
                        buffer.size -= j4;
                        j3 -= j4;
                        // A fully read segment is replaced as head by its pop result and handed to
                        // SegmentPool. For example, 10000 buffered bytes held in segments of 8192
                        // and 1808 take two writes and recycle both segments.
                        if (i == bufferSegment.limit) {
                            BufferSegment pop = bufferSegment.pop();
                            buffer.head = pop;
                            SegmentPool.recycle(bufferSegment);
                            bufferSegment = pop;
                        }
                    }
                }
            default:
                return super.transferTo(outputStream);
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                return ((Buffer2) this.source).read(bArr, i, i2);
            default:
                RealBufferedSource streamSource = (RealBufferedSource) this.source;
                Buffer2 buffer = streamSource.buffer;
                if (streamSource.closed) {
                    throw new IOException("closed");
                }
                // The closed check runs before the bounds check on the caller's array. One call
                // can return fewer than i2 bytes, because it reads only what is buffered after at
                // most one refill.
                DatabaseFactory.checkBounds(bArr.length, i, i2);
                if (buffer.size == 0 && streamSource.source.read(buffer, 8192L) == -1) {
                    return -1;
                }
                return buffer.read(bArr, i, i2);
        }
    }
}
