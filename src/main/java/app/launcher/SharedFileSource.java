package app.launcher;

import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Reads a SharedFile from its own position, as SharedFile.openSection hands it out (okio's
 * FileHandle source). Each read seeks first, under the file's monitor, so sources and sinks on
 * one file do not share a file pointer. Closing gives back the file's count and closes the file
 * when it was the last open handle of a closed SharedFile.
 */
public final class SharedFileSource implements Source3 {
    public final SharedFile fd;
    public long pos;
    public boolean closed;

    public SharedFileSource(SharedFile fd, long position) {
        this.fd = fd;
        this.pos = position;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        long start = this.pos;
        long current = start;
        long target = start + byteCount;
        try {
            while (current < target) {
                BufferSegment tail = sink.writableSegment(1);
                int count = readAt(current, tail.data, tail.limit, (int) Math.min(target - current, 8192 - tail.limit));
                if (count == -1) {
                    // A tail taken for this read but left empty goes back to the pool.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                    if (current == start) {
                        return -1L;
                    }
                    break;
                }
                tail.limit += count;
                current += count;
                sink.size += count;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        long read = current - start;
        this.pos += read;
        return read;
    }

    /** Reads up to byteCount bytes at offset; -1 when the file ends before any byte. */
    private int readAt(long offset, byte[] array, int arrayOffset, int byteCount) throws IOException {
        SharedFile sharedFile = this.fd;
        synchronized (sharedFile) {
            sharedFile.file.seek(offset);
            int done = 0;
            while (done < byteCount) {
                int result = sharedFile.file.read(array, arrayOffset + done, byteCount - done);
                if (result == -1) {
                    if (done == 0) {
                        return -1;
                    }
                    break;
                }
                done += result;
            }
            return done;
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        SharedFile sharedFile = this.fd;
        ReentrantLock lock = sharedFile.lock;
        lock.lock();
        try {
            int refCount = sharedFile.refCount - 1;
            sharedFile.refCount = refCount;
            if (refCount != 0 || !sharedFile.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        try {
            synchronized (sharedFile) {
                sharedFile.file.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
