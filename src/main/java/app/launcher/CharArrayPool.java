package app.launcher;

import kotlin.collections.ArrayDeque;

/**
 * Char buffers kept for reuse by Drawer's string writers (as kotlinx-serialization's
 * CharArrayPool): state holds the free buffers, recursionDepth the chars they hold in total, which
 * stays under MAX_CHARS. Callers synchronize on the pool.
 */
public final class CharArrayPool {
    public static final int MAX_CHARS = 2 * 1024 * 1024;
    public static final CharArrayPool DEFAULT = new CharArrayPool();

    public final ArrayDeque state = new ArrayDeque();
    public int recursionDepth;

    /** Gives a buffer back; it is dropped when the pool is full. */
    public final void release(char[] array) {
        synchronized (this) {
            if (this.recursionDepth + array.length < MAX_CHARS) {
                this.recursionDepth += array.length;
                this.state.addLast(array);
            }
        }
    }
}
