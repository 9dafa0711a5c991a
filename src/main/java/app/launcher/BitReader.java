package app.launcher;

/**
 * Reads bit fields from a byte array, most significant bit first (media3's ParsableBitArray, as
 * copied into the app). PixelRowDecoder reads the run-length nibbles of a subtitle bitmap with it.
 */
public final class BitReader {
    public byte[] data = new byte[0];
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    /** Reads the buffer's readable bytes, starting at its current position. */
    public void load(SampleBuffer buffer) {
        this.data = buffer.data;
        this.byteLimit = buffer.limit;
        this.byteOffset = buffer.position;
        this.bitOffset = 0;
    }

    /** The number of bits left to read. */
    public int readAvailable() {
        return (this.byteLimit - this.byteOffset) * 8 - this.bitOffset;
    }

    /** Reads up to 32 bits as an unsigned value. */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (this.data[this.byteOffset] >> (7 - this.bitOffset)) & 1;
            value = (value << 1) | bit;
            this.bitOffset++;
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.byteOffset++;
            }
        }
        return value;
    }

    /** Moves to the start of the next byte, unless already at a byte boundary. */
    public void alignToByte() {
        if (this.bitOffset != 0) {
            this.bitOffset = 0;
            this.byteOffset++;
        }
    }
}
