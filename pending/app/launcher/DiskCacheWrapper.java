package app.launcher;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * Owns one on-disk entry cache scheduled on the shared task scheduler; close and flush are passed
 * straight through to it.
 */
public final class DiskCacheWrapper implements Closeable, Flushable {
    public final DiskEntryCache diskLruCache;

    public DiskCacheWrapper(File directory) {
        this.diskLruCache = new DiskEntryCache(
                directory,
                TaskScheduler.INSTANCE);
    }

    @Override
    public final void close() throws IOException {
        this.diskLruCache.close();
    }

    @Override
    public final void flush() throws IOException {
        this.diskLruCache.flush();
    }

    /**
     * No in-memory layer is kept, so there is nothing to clear here.
     */
    public final synchronized void clearMemory() {
    }

    public final void delete(Request request) throws IOException, NoSuchAlgorithmException {
        DiskEntryCache cache = this.diskLruCache;
        String key = okhttp3.Cache.key(request.url);
        // Lookup and removal run under the cache's own lock so no other writer changes the entries
        // between the check and the remove.
        synchronized (cache) {
            cache.ensureInitialized();
            cache.ensureOpen();
            DiskEntryCache.checkKey(key);
            CacheEntry entry = (CacheEntry) cache.entries.get(key);
            if (entry != null) {
                cache.removeEntry(entry);
                // 50 MiB
                if (cache.size <= 52428800L) {
                    cache.trimFailed = false;
                }
                return;
            }
        }
    }
}
