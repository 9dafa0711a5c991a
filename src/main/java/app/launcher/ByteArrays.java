package app.launcher;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Byte array steps: the shared empty array and the standard library's joinToString. */
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }

    /**
     * The mask is the standard library's default-argument mask of joinToString (1 separator,
     * 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform).
     */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
