package app.launcher;

/** The characters of a base-2^n encoding (Guava's BaseEncoding.Alphabet): encodeTable[i] encodes the value i. */
public final class Alphabet {
    public final String name;
    public final char[] encodeTable;
    public final int mask;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;

    public Alphabet(String name, char[] chars) {
        this.name = name;
        this.encodeTable = chars;
        // The table size must be a power of two: 64 characters carry 6 bits each.
        if (Integer.bitCount(chars.length) != 1) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length);
        }
        this.bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
        int gcd = Math.min(8, Integer.lowestOneBit(this.bitsPerChar));
        this.charsPerChunk = 8 / gcd;
        this.bytesPerChunk = this.bitsPerChar / gcd;
        this.mask = chars.length - 1;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
