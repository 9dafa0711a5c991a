package app.launcher;

/**
 * Being AutoCloseable, a handle can sit in try-with-resources so it is closed on every exit path.
 */
public interface DiskCacheHandle extends AutoCloseable {
    AbstractFileSystem getFileSystem();

    PathRef getRootDirectory();

    BitmapUtils getLock();

    CacheEntry2 getEntry();

    PathRef getDirectory();
}
