/*
 * Pairs a cache key with start and end bounds; only lastAccessTime can change after construction.
 */
package app.launcher;

public final class CachedTimeRange {

   public final CacheKey key;
   public final long start;
   public final long end;
   public long lastAccessTime;


   public CachedTimeRange(CacheKey key, long start, long end) {
      this.key = key;
      this.start = start;
      this.end = end;
   }
}
