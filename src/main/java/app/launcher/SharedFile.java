/*
 * Shares one RandomAccessFile among sinks and sources, counting each one opened and refusing new
 * ones after close. The ReentrantLock guards only the closed flag and the count, while
 * synchronized(this) serializes the actual file calls, so a sync, a length query and the final
 * close never overlap. Each opening or querying method checks closed first and throws
 * IllegalStateException once it is set.
 */
package app.launcher;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Reference-counted shared handle for a file. Sinks and sources opened from it are counted.
 * Closing prevents new ones from being opened; the file itself is only closed right away when
 * none are open.
 */
public final class SharedFile implements Closeable {
    public final boolean writable;
    public final ReentrantLock lock;
    public final RandomAccessFile file;
    /**
     * Raised by acquire and openSection under the lock; close shuts the file only when this is
     * zero at the moment of closing.
     */
    public int refCount;
    /**
     * Once true it stays true, so a second close returns without touching the file.
     */
    public boolean closed;

    public SharedFile(boolean writable, RandomAccessFile randomAccessFile) {
        this.lock = new ReentrantLock();
        this.writable = writable;
        this.file = randomAccessFile;
    }

    public static FileSink acquire(SharedFile it) {
        // The writability test comes before locking, so a read-only handle throws without changing
        // refCount.
        if (it.writable) {
            ReentrantLock reentrantLock = it.lock;
            reentrantLock.lock();
            try {
                if (it.closed) {
                    throw new IllegalStateException("closed");
                }
                // Incremented in the same locked section as the closed check, so no sink is
                // counted after close has set the flag.
                it.refCount++;
            } finally {
                reentrantLock.unlock();
            }
            return new FileSink(it);
        }
        throw new IllegalStateException("file handle is read-only");
    }

    @Override
    public final void close() {
        try {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                if (this.closed) {
                    return;
                }
                this.closed = true;
                // With sources or sinks still counted, close only marks the handle and the file
                // stays open.
                if (this.refCount != 0) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            // The file is closed outside the lock but under the monitor, so it cannot overlap a
            // running sync or length call.
            synchronized (this) {
                this.file.close();
            }
        } catch (IOException e) {
            // Rethrows the IOException unchecked, so close need not declare it and callers still
            // get the original exception object.
            throw sneakyThrow(e);
        }
    }

    public final void flush() {
        if (this.writable) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
            } finally {
                reentrantLock.unlock();
            }
            try {
                synchronized (this) {
                    // Forces written data out to the storage device through the file descriptor.
                    this.file.getFD().sync();
                    return;
                }
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
        throw new IllegalStateException("file handle is read-only");
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        synchronized (this) {
            // Reports the current length of the underlying file rather than a cached size.
            return this.file.length();
        }
    }

    /**
     * Opens a source that reads this file starting at the given position.
     */
    public final SharedFileSource openSection(long position) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.refCount++;
        } finally {
            reentrantLock.unlock();
        }
        // Counted like a sink, so an open source also keeps close from shutting the file.
        return new SharedFileSource(this, position);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
