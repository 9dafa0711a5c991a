/*
 * Background task that, on one run, skips skipCount bytes on the buffer, sets the storage status
 * of entryId to code 9 and then removes entryId from the connection's entries. An IOException from
 * any of these steps is swallowed, and runOnce returns -1 either way.
 */
package app.launcher;

import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;

public final class CacheEvictTask extends BackgroundTask2 {
    public final Http2Connection cache;
    public final int entryId;
    public final Buffer2 buffer;
    public final int skipCount;

    public CacheEvictTask(String str, Http2Connection cache, int entryId, Buffer2 buffer, int skipCount, boolean z) {
        super(str, true);
        this.cache = cache;
        this.entryId = entryId;
        this.buffer = buffer;
        this.skipCount = skipCount;
    }

    @Override
    public final long runOnce() {
        try {
            // the calls below may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            // getClass on a null analytics throws NullPointerException before any bytes are
            // skipped.
            this.cache.analytics.getClass();
            this.buffer.skip(this.skipCount);
            this.cache.storage.updateStatus(this.entryId, 9);
            // The removal locks the connection object, so it is serialised with other code that
            // synchronizes on the same connection.
            synchronized (this.cache) {
                this.cache.entries.remove(this.entryId);
            }
        } catch (IOException e) {
        }
        return -1;
    }
}
