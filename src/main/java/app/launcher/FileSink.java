/*
 * Writes a buffer's bytes into a file shared by several handles, each handle keeping its own write
 * offset. write drains the source buffer segment by segment, seeking and writing under the shared
 * file's monitor. close drops this handle's reference under the shared lock and closes the file
 * only when no handles remain and the shared file was already marked closed. flush forces written
 * data to the device.
 */
package app.launcher;

import okio.Timeout;

import java.util.concurrent.locks.ReentrantLock;

public final class FileSink implements Sink {
    public final SharedFile fd;
    public boolean closed;
    /**
     * Offset in the shared file where this handle's next write lands; it starts at zero,
     * independent of other handles.
     */
    public long pos;

    public FileSink(SharedFile fd) {
        this.fd = fd;
        this.pos = 0L;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            SharedFile sharedFile = this.fd;
            long position = this.pos;
            DatabaseFactory.checkBounds(source.size, 0L, byteCount);
            long end = byteCount + position;
            while (position < end) {
                BufferSegment segment = source.head;
                // Copies the smaller of what is left of the request and what is readable in the
                // head segment: with 100 bytes left and 40 readable, 40 are written and the loop
                // continues with the next segment.
                int toCopy = (int) Math.min(end - position, segment.limit - segment.pos);
                byte[] data = segment.data;
                int offset = segment.pos;
                // Seek and write share one monitor so another handle on the same file cannot move
                // the file pointer between them.
                synchronized (sharedFile) {
                    sharedFile.file.seek(position);
                    sharedFile.file.write(data, offset, toCopy);
                }
                int newPos = segment.pos + toCopy;
                segment.pos = newPos;
                long copied = toCopy;
                position += copied;
                source.size -= copied;
                // A drained segment is unlinked and returned to the pool; a partly read segment
                // stays as head for the next write.
                if (newPos == segment.limit) {
                    source.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
            // pos advances only after the whole loop; if a write throws, pos is unchanged even
            // though earlier segments were already written and removed from the source.
            this.pos += byteCount;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            SharedFile sharedFile = this.fd;
            // A second close returns early, so each handle decrements the reference count at most
            // once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            ReentrantLock reentrantLock = sharedFile.lock;
            reentrantLock.lock();
            try {
                int refCount = sharedFile.refCount - 1;
                sharedFile.refCount = refCount;
                // The file itself is closed only by the last handle once it was marked closed.
                if (refCount != 0 || !sharedFile.closed) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            // The close runs under the file's monitor so it cannot interleave with another
            // handle's seek and write pair.
            synchronized (sharedFile) {
                sharedFile.file.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            SharedFile sharedFile = this.fd;
            synchronized (sharedFile) {
                sharedFile.file.getFD().sync();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
