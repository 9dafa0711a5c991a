/*
 * Closable handle exposing a disk cache entry's file system, paths and lock.
 */
package app.launcher;

import okio.Path;

public interface DiskCacheHandle extends AutoCloseable {
    AbstractFileSystem getFileSystem();

    Path getRootDirectory();

    BitmapUtils getLock();

    CacheEntry2 getEntry();

    Path getDirectory();
}
