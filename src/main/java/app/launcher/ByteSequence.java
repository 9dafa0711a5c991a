package app.launcher;

import java.util.Arrays;

/**
 * Immutable bytes of a message's bytes field; equal when the contents match.
 */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    /**
     * Kept as given, not copied; nothing writes to it after construction.
     */
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return this.bytes.length;
    }

    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof ByteSequence && Arrays.equals(this.bytes, ((ByteSequence) obj).bytes));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
