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
    public final okhttp3.internal.cache.DiskLruCache diskLruCache;

    public DiskCacheWrapper(File directory) {
        // OkHttp's disk cache as okhttp3.Cache builds it: its journal version 201105, two files
        // (metadata and body) per entry, and a 50 MiB bound (the library's remove enforces it).
        this.diskLruCache = new okhttp3.internal.cache.DiskLruCache(okhttp3.internal.io.FileSystem.SYSTEM,
                directory, 201105, 2, 52428800L,
                okhttp3.internal.concurrent.TaskRunner.INSTANCE);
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
        okhttp3.internal.cache.DiskLruCache cache = this.diskLruCache;
        String key = okhttp3.Cache.key(request.url);
        // Lookup and removal run under the cache's own lock so no other writer changes the entries
        // between the check and the remove.
        synchronized (cache) {
            // The library's remove does these steps itself (initialize, open check, key check,
            // entry removal, and clearing the trim failure once the size is back under 50 MiB).
            cache.remove(key);
        }
    }
}
