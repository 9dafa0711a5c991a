/*
 * Holds one byte read as unsigned for ordering and text, while equality and hashing use the raw
 * bits.
 */
package app.launcher;

/**
 * A boxed unsigned byte: the bits are held in value and read as 0..255.
 */
public final class ByteBox implements Comparable {
    public final byte value;

    public ByteBox(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Masking with 0xFF orders byte -1 as 255, after 127.
        return Integer.compare(this.value & 0xFF, ((ByteBox) other).value & 0xFF);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ByteBox && ((ByteBox) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 0xFF);
    }
}
