/*
 * An in-memory byte queue over a ring of segments. Writes fill the tail segment through
 * writableSegment and add a new one once it is full. Reads, skips and moves consume bytes from
 * head and recycle each segment they drain. size always equals the unread bytes across the ring.
 */
package app.launcher;

import okio.Timeout;

import java.io.EOFException;

/**
 * An in-memory byte queue kept as a circular list of 8 KiB segments: bytes are written at the
 * tail and read from the head, and drained segments go back to the SegmentPool.
 */
public class Buffer2 implements Sink, Source3 {
    /**
     * The segment reads start from; read and skip treat null as an empty buffer.
     */
    public BufferSegment head;
    public long size;

    public final long size() {
        return this.size;
    }

    /** Bytes in full segments, which a buffered sink may pass on before a flush. */
    public final long completeSegmentByteCount() {
        long result = this.size;
        if (result == 0) {
            return 0L;
        }
        BufferSegment tail = this.head.prev;
        // A tail that is not full, or that does not own its data, is still being filled, so its
        // bytes are left out. With a full head plus a tail holding 1808 bytes (size 10000), the
        // result is 8192.
        if (tail.limit < 8192 && tail.owner) {
            result -= tail.limit - tail.pos;
        }
        return result;
    }

    public final byte readByte() {
        if (this.size == 0) {
            throw sneakyThrow(new EOFException());
        }
        BufferSegment segment = this.head;
        byte b = segment.data[segment.pos++];
        this.size--;
        // Once a segment is drained it is unlinked and recycled, and its successor becomes head.
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return b;
    }

    /** Reads up to byteCount bytes of one segment into sink; -1 once the buffer is empty. */
    public final int read(byte[] sink, int offset, int byteCount) {
        checkOffsetAndCount(sink.length, offset, byteCount);
        BufferSegment segment = this.head;
        if (segment == null) {
            return -1;
        }
        // At most one segment is copied per call, so callers must loop. If byteCount is 10000 and
        // head holds 300 bytes, 300 is returned.
        int toCopy = Math.min(byteCount, segment.limit - segment.pos);
        System.arraycopy(segment.data, segment.pos, sink, offset, toCopy);
        segment.pos += toCopy;
        this.size -= toCopy;
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return toCopy;
    }

    public final void skip(long byteCount) {
        while (byteCount > 0) {
            BufferSegment segment = this.head;
            if (segment == null) {
                throw sneakyThrow(new EOFException());
            }
            // The cast is safe because the minimum is bounded by one segment's remaining bytes.
            int toSkip = (int) Math.min(byteCount, segment.limit - segment.pos);
            this.size -= toSkip;
            byteCount -= toSkip;
            segment.pos += toSkip;
            if (segment.pos == segment.limit) {
                this.head = segment.pop();
                SegmentPool.recycle(segment);
            }
        }
    }

    /** The tail segment when it has room for minimumCapacity more bytes, else a new tail. */
    public final BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > 8192) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        BufferSegment head = this.head;
        if (head == null) {
            // The first segment points to itself both ways, forming a one-element ring.
            BufferSegment result = SegmentPool.take();
            this.head = result;
            result.prev = result;
            result.next = result;
            return result;
        }
        BufferSegment tail = head.prev;
        // A segment that lacks room or does not own its data must not be written, so a fresh tail
        // is added. A tail at limit 8000 that needs 200 more bytes gets one.
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            BufferSegment added = SegmentPool.take();
            tail.insertAfter(added);
            return added;
        }
        return tail;
    }

    public final Buffer2 writeByte(int b) {
        BufferSegment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        this.size++;
        return this;
    }

    public final Buffer2 write(byte[] source, int offset, int byteCount) {
        checkOffsetAndCount(source.length, offset, byteCount);
        int limit = offset + byteCount;
        while (offset < limit) {
            BufferSegment tail = writableSegment(1);
            // Writing 10000 bytes into an empty buffer copies 8192 bytes into the first segment
            // and 1808 into a second one.
            int toCopy = Math.min(limit - offset, 8192 - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
        return this;
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    @Override
    public void write(Buffer2 source, long byteCount) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        // byteCount is capped at source.size here, so source.head cannot be null inside the loop.
        checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            BufferSegment segment = source.head;
            int toMove = (int) Math.min(byteCount, segment.limit - segment.pos);
            // The bytes are copied into this buffer's segments; the source's segment is recycled
            // only once it is drained.
            write(segment.data, segment.pos, toMove);
            segment.pos += toMove;
            source.size -= toMove;
            byteCount -= toMove;
            if (segment.pos == segment.limit) {
                source.head = segment.pop();
                SegmentPool.recycle(segment);
            }
        }
    }

    /** Moves up to byteCount bytes into sink; -1 when this buffer is empty. */
    @Override
    public long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        // -1 marks exhaustion, which callers tell apart from a read of 0 bytes.
        if (this.size == 0) {
            return -1L;
        }
        long count = Math.min(byteCount, this.size);
        sink.write(this, count);
        return count;
    }

    public final void clear() {
        // Skipping every byte recycles all segments and leaves head empty.
        skip(this.size);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public String toString() {
        return "[size=" + this.size + "]";
    }

    private static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR test catches a negative offset or count in one check. size - offset < byteCount
        // avoids the overflow that offset + byteCount could cause.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so a checked EOFException passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
