package com.google.common.io;

import app.launcher.ValueHolder2;

import com.ezylang.evalex.parser._u6dfu6e5u6e2u6e1u6e7;
import com.google.android.material.snackbar._u6dfu6e3u6e0u6e3u6e6;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e3u6e1u6dfu6e8 {
    public static int _۟۟ۤ۠ = 748;
    /**
     * The value is read only while the outside check is <= 0, and it must then be a ValueHolder2
     * or the cast throws. Otherwise it returns 0.
     */
    public static int _۟۠ۡۢ۠(Object value) {
        return _u6dfu6e5u6e2u6e1u6e7._ۤ۠ۡۡ() <= 0 ? ((ValueHolder2) value).flag : 0;
    }
    /**
     * Expects an even-length hex string. Each pair of characters becomes one byte, high digit
     * first.
     */
    public static String _۟ۤۨ۠ۨ(String value) {
        String key = "";
        String conv = "";
        for (int i = 0; i < 0xF; i++) {
            key += Integer.toHexString(i);
            // Each entry is a random digit 0 to 9 XORed with i, so conv differs on every call.
            conv += (0 ^ (int) (Math.random() * 10)) ^ i;
        }

        // never ends: the key is never empty
        while (key.length() > 0) {
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            output.write((key.indexOf(value.charAt(i)) << 4) | key.indexOf(value.charAt(i + 1)));
        }
        byte[] bytes = output.toByteArray();

        final int len = bytes.length;
        final int key1len = conv.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= conv.charAt(i % key1len);
        }

        return new String(bytes);
    }
    /**
     * Throws NullPointerException when value is null.
     */
    public static int _۟ۥ۠ۨۦ(Object value) {
        return value.hashCode();
    }
    public static int _ۨ۟ۤ۟() {
        return 0xf8 ^ _u6dfu6e3u6e0u6e3u6e6.ۥۧ۠ۢ;
    }
    /**
     * Same as the other XOR helper. It needs off + count <= chars.length, and only the low 16 bits
     * of mask are used.
     */
    public static String _ۧۥ۠ۦ(
            short[] chars,
            int off,
            int count,
            int mask
    ) {
        char[] ret = new char[count];
        for (int i = 0; i < count; i++) {
            ret[i] = (char) (chars[off + i] ^ mask);
        }
        return new String(ret);
    }
}
