package app.launcher;

/**
 * Argument checks and hex parsing for the byte strings Diagnostics builds (the okio helpers'
 * roles): range checks over an array, the value of one hex digit and the Base64 alphabet.
 */
public final class ByteStringChecks {
    /** The standard Base64 alphabet, as bytes. */
    public static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private ByteStringChecks() {
    }

    /** Throws when [offset, offset + byteCount) does not lie inside an array of the given size. */
    public static void checkOffsetAndCount(int size, int offset, int byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Returns byteCount once it is known to fit an array of the given size. */
    public static int checkCount(int byteCount, int size) {
        checkOffsetAndCount(size, 0, byteCount);
        return byteCount;
    }

    /** The value 0..15 of a hex digit in either case; anything else is rejected. */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
