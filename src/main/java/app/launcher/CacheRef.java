package app.launcher;

/**
 * A reference to an open disk-cache entry: IconLoadContinuation kind 0 copies the entry's
 * directory into a file and closes the handle.
 */
public final class CacheRef {
    public final DiskCacheHandle cache;

    public CacheRef(DiskCacheHandle cache) {
        this.cache = cache;
    }
}
