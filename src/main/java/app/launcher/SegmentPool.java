package app.launcher;

/**
 * Keeps up to 64 KiB of unused 8 KiB segments so buffers reuse their arrays instead of
 * allocating a new one for every write.
 */
public final class SegmentPool {
    public static final long MAX_SIZE = 65536L;
    public static BufferSegment next;
    public static long byteCount;

    private SegmentPool() {
    }

    public static synchronized BufferSegment take() {
        BufferSegment result = next;
        if (result == null) {
            return new BufferSegment();
        }
        next = result.next;
        result.next = null;
        byteCount -= 8192;
        return result;
    }

    /**
     * Only segments this pool may reuse come back: a shared segment's array is still read by
     * another segment, so it is left to the garbage collector.
     */
    public static void recycle(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        if (segment.shared || !segment.owner) {
            return;
        }
        synchronized (SegmentPool.class) {
            if (byteCount + 8192 > MAX_SIZE) {
                return;
            }
            byteCount += 8192;
            segment.next = next;
            segment.limit = 0;
            segment.pos = 0;
            next = segment;
        }
    }
}
