/*
 * Background task that tells a stream connection to drop one entry, keyed by entryKey. Modes 0 and
 * 1 first write a reset with code 9 through the connection's writer and then remove the key from
 * pendingStreams. Mode 2 does only the removal. Which constructor runs picks the mode, and runOnce
 * returns -1 on every path.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public final class CacheTrimTask
extends BackgroundTask2 {
    public final int mode;
    public final StreamConnection cache;
    public final int entryKey;

    /**
     * If writeReset throws IOException, the exception is swallowed and the key stays in
     * pendingStreams, yet -1 is still returned.
     */
    private final long evictOnce() {
        // Calling getClass() here only forces a NullPointerException when observer is null.
        this.cache.observer.getClass();
        try {
            this.cache.writer.writeReset(this.entryKey, 9);
            StreamConnection connection = this.cache;
            // The removal holds the connection's own monitor, so it cannot interleave with other
            // code synchronized on the same connection.
            synchronized (connection) {
                this.cache.pendingStreams.remove(this.entryKey);
            }
        } catch (IOException iOException) {}
        return -1L;
    }

    private final long evictAgain() {
        this.cache.observer.getClass();
        try {
            this.cache.writer.writeReset(this.entryKey, 9);
            StreamConnection connection = this.cache;
            synchronized (connection) {
                this.cache.pendingStreams.remove(this.entryKey);
            }
        } catch (IOException iOException) {}
        return -1L;
    }

    @Override
    public final long runOnce() {
        // Mode 2, set only by the int-argument constructor, matches no case and falls through to a
        // plain removal with no reset sent.
        switch (this.mode) {
            case 0: {
                return this.evictOnce();
            }
            case 1: {
                return this.evictAgain();
            }
        }
        this.cache.observer.getClass();
        StreamConnection connection = this.cache;
        synchronized (connection) {
            this.cache.pendingStreams.remove(this.entryKey);
        }
        return -1L;
    }

    public CacheTrimTask(String name, StreamConnection cache, int entryKey, int extra) {
        super(name, true);
        this.mode = 2;
        this.cache = cache;
        this.entryKey = entryKey;
    }

    public CacheTrimTask(String name, StreamConnection cache, int entryKey, List list) {
        super(name, true);
        this.mode = 1;
        this.cache = cache;
        this.entryKey = entryKey;
    }

    public CacheTrimTask(String name, StreamConnection cache, int entryKey, List list, boolean flag) {
        super(name, true);
        this.mode = 0;
        this.cache = cache;
        this.entryKey = entryKey;
    }
}
