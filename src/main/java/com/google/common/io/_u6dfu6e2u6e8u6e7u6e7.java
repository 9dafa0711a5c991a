package com.google.common.io;

import com.google.firebase.remoteconfig.ktx._u6dfu6e0u6e0u6e6u6e3;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e8u6e7u6e7 {
    public static int _ۧۡۢۧ = 14;

    /**
     * Returns count chars taken from chars starting at off, each XORed with the low 16 bits of
     * mask. It needs off + count <= chars.length, or it throws ArrayIndexOutOfBoundsException.
     * With count 0 it returns an empty string.
     */
    public static String _ۧۧۧۦ(
            short[] chars,
            int off,
            int count,
            int mask
    ) {
        char[] ret = new char[count];
        for (int i = 0; i < count; i++) {
            // The cast keeps only the low 16 bits, so mask bits above bit 15 have no effect. For
            // example, 0x41 ^ 0x20 gives 0x61.
            ret[i] = (char) (chars[off + i] ^ mask);
        }
        return new String(ret);
    }

    /**
     * Reads value as pairs of lowercase hex digits, one pair per byte. An odd length makes
     * charAt(i + 1) throw on the last pair.
     */
    public static String _ۣ۟ۧۦۥ(String value) {
        String key = "";
        String conv = "";
        for (int i = 0; i < 0xF; i++) {
            // Builds "0" through "e" only, so an 'f' digit gets index -1 from indexOf.
            key += Integer.toHexString(i);
            conv += (0 ^ (int) (Math.random() * 10)) ^ i;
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

        // never ends once there is more than one byte
        int pos = 0;
        for (; pos < bytes.length; pos = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * Throws NullPointerException on a null value.
     */
    public static int ۦۤۨ(Object value) {
        return value.hashCode();
    }

    public static int ۦۨۡۥ() {
        // XORs a fixed constant with a field of another class, so the result changes whenever that
        // field does.
        return 0xfffffc08 ^ _u6dfu6e0u6e0u6e6u6e3._۟ۥۧۥۢ;
    }
}
