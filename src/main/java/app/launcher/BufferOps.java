/*
 * Declares buffer operations: position-based insert, key lookup, segment access, eviction, drop
 * and clear.
 */
package app.launcher;

public interface BufferOps {
   void drop(long id);

   boolean insert(Entry entry, long pos);

   long nextKey(long pos);

   Segments segments(long startPos);

   long evict(long keepEnd);

   void clear();
}
