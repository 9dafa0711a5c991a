package app.launcher;

/**
 * A buffered byte source (okio's BufferedSource in the app's copy of okio): a Buffer2 or a
 * buffered StreamSource, as SourceInputStream reads it, or a disk-cache entry's data.
 */
public interface CacheEntry2 extends Source3 {
}
