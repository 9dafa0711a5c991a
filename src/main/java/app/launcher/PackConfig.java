package app.launcher;

/**
 * Storage figures of the event store as the upload request reports them: the bytes cached now and
 * the most it may cache.
 */
public final class PackConfig {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public PackConfig(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
