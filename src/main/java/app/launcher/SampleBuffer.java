package app.launcher;

/**
 * A byte array read front to back (media3's ParsableByteArray, as copied into the app): data holds
 * the bytes, the readable ones run from position up to limit.
 */
public final class SampleBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public SampleBuffer() {
        this.data = new byte[0];
    }

    /** Reads data again from its start, with limit bytes of it readable. */
    public final void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final int remaining() {
        return this.limit - this.position;
    }

    public final void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.position = position;
    }

    /** Moves past count bytes. */
    public final void advance(int count) {
        setPosition(this.position + count);
    }

    /** The next byte, unsigned. */
    public final int read() {
        return this.data[this.position++] & 0xFF;
    }
}
