package app.launcher;

import java.io.IOException;

/**
 * A base-2^n encoding over an alphabet (Guava's StandardBaseEncoding): encodeBlock writes whole
 * chunks, encodeLastBlock the final short one, padded with the padding character when there is one.
 */
public abstract class BaseEncoder {
    public final Alphabet alphabet;
    public final Character paddingChar;

    public BaseEncoder(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encodeBlock(StringBuilder appendable, byte[] input, int inputLength) throws IOException;

    /** Encodes len bytes from off (at most one chunk), then pads the chunk out. */
    public final void encodeLastBlock(StringBuilder target, byte[] bytes, int off, int len) {
        if (off < 0 || len < 0 || off + len > bytes.length || len > this.alphabet.bytesPerChunk) {
            throw new IndexOutOfBoundsException();
        }
        long bitBuffer = 0;
        for (int i = 0; i < len; ++i) {
            bitBuffer |= bytes[off + i] & 0xFF;
            bitBuffer <<= 8;
        }
        // The chunk's bits sit left-aligned above one spare byte.
        int bitOffset = (len + 1) * 8 - this.alphabet.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < len * 8) {
            int charIndex = (int) (bitBuffer >>> (bitOffset - bitsProcessed)) & this.alphabet.mask;
            target.append(this.alphabet.encodeTable[charIndex]);
            bitsProcessed += this.alphabet.bitsPerChar;
        }
        if (this.paddingChar != null) {
            while (bitsProcessed < this.alphabet.bytesPerChunk * 8) {
                target.append(this.paddingChar.charValue());
                bitsProcessed += this.alphabet.bitsPerChar;
            }
        }
    }
}
