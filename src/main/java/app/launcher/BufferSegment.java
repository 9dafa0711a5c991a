/*
 * A node in a circular doubly linked list of byte chunks, each holding the readable range from pos
 * to limit in an array of up to 8192 bytes. Segments made by the no-arg constructor own their
 * array; share creates a non-owning view of the same bytes and marks the source as shared, after
 * which writeTo refuses to compact it. pop and insertAfter require next and prev to be set.
 */
package app.launcher;

public final class BufferSegment {
    public BufferSegment prev;
    public BufferSegment next;
    public final byte[] data;
    public int pos;
    public int limit;
    public final boolean owner;
    public boolean shared;

    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final BufferSegment share() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true);
    }

    // Unlinks this segment and returns the one after it, or null if it was the only one.
    public final BufferSegment pop() {
        BufferSegment nextSegment = this.next;
        // A segment whose next is itself is the only node, so removing it empties the list and
        // null is returned.
        BufferSegment result = nextSegment != this ? nextSegment : null;
        BufferSegment prevSegment = this.prev;
        prevSegment.next = nextSegment;
        this.next.prev = prevSegment;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void insertAfter(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }

    // Copies byteCount bytes into sink, first moving sink's data to its start when they don't fit at its end.
    public final void writeTo(BufferSegment sink, int byteCount) {
        if (sink.owner) {
            int limit = sink.limit;
            // Example: with pos 3000, limit 8000 and byteCount 1000, the end would pass 8192, so
            // the 5000 readable bytes move to index 0 first and the new bytes land at index 5000.
            if (limit + byteCount > 8192) {
                // Compaction rewrites the array in place while other segments view the same bytes,
                // so a shared sink is rejected.
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }
                int pos = sink.pos;
                if ((limit + byteCount) - pos > 8192) {
                    throw new IllegalArgumentException();
                }
                HashUtil.copyByteRange(sink.pos, sink.limit, 2, sink.data, sink.data);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
            sink.limit += byteCount;
            // Advancing the source's pos marks the copied bytes as consumed, and its limit stays
            // unchanged.
            this.pos += byteCount;
            return;
        }
        throw new IllegalStateException("only owner can write");
    }
}
