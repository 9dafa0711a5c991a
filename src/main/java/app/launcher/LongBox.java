package app.launcher;

/** An unsigned 64-bit value in a box, like ByteBox for bytes. */
public final class LongBox implements Comparable {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }

    /** The value read as unsigned, in decimal. */
    public static String encode(long value) {
        return Long.toUnsignedString(value);
    }

    @Override
    public final int compareTo(Object other) {
        return Long.compareUnsigned(this.value, ((LongBox) other).value);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LongBox && ((LongBox) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return encode(this.value);
    }
}
