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

    /** Same as reset: reads data again from its start, with limit bytes of it readable. */
    public final void resetData(int limit, byte[] data) {
        reset(limit, data);
    }

    public final int bytesLeft() {
        return remaining();
    }

    public final void skipBytes(int count) {
        advance(count);
    }

    public final int readUnsignedByte() {
        return read();
    }

    /** The next two bytes as a big-endian unsigned value. */
    public final int readUnsignedShort() {
        int high = read();
        return (high << 8) | read();
    }

    /** The next length bytes decoded with charset. */
    public final String readString(int length, java.nio.charset.Charset charset) {
        String s = new String(this.data, this.position, length, charset);
        this.position += length;
        return s;
    }

    /**
     * The next line without its terminator (\n, \r or \r\n), or null when no byte is left. A
     * UTF-8 byte order mark at the start of the data is skipped.
     */
    public final String readLine(java.nio.charset.Charset charset) {
        if (bytesLeft() == 0) {
            return null;
        }
        if (this.position == 0 && bytesLeft() >= 3 && (this.data[0] & 0xFF) == 0xEF
                && (this.data[1] & 0xFF) == 0xBB && (this.data[2] & 0xFF) == 0xBF) {
            this.position = 3;
        }
        int end = this.position;
        while (end < this.limit && this.data[end] != '\n' && this.data[end] != '\r') {
            end++;
        }
        String line = new String(this.data, this.position, end - this.position, charset);
        this.position = end;
        if (this.position < this.limit && this.data[this.position] == '\r') {
            this.position++;
        }
        if (this.position < this.limit && this.data[this.position] == '\n') {
            this.position++;
        }
        return line;
    }
}
