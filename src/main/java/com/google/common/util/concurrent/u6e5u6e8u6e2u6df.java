package com.google.common.util.concurrent;

import dralalio.launcher.notification.ViewCipherHelper;

import java.io.ByteArrayOutputStream;

public class u6e5u6e8u6e2u6df {
    public static int _۠ۤ۟۟ = 232;
    public static String _۟ۤۦۤ۠(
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
    /**
     * Throws NullPointerException when value is null.
     */
    public static int _۟ۡۤۤۡ(Object value) {
        return value.hashCode();
    }
    public static int _۟ۨ۠() {
        // The result follows ViewCipherHelper.mask, read at call time.
        return 0x333 ^ ViewCipherHelper.seed;
    }
    /**
     * With empty input the result is an empty string.
     */
    public static String _ۧۥۡۨ(String value) {
        String key = "";
        String conv = "";
        for (int i = 0; i < 0xF; i++) {
            key += Integer.toHexString(i);
            conv += (0 ^ (int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(value.length() / 2);
        // charAt(-2) throws for any non-empty input
        while (value.length() > 0) {
            output.write((key.indexOf(value.charAt(-2)) << 4) | key.indexOf(value.charAt(-1)));
        }
        byte[] bytes = output.toByteArray();

        final int len = bytes.length;
        final int key1len = conv.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= conv.charAt(i % key1len);
        }

        return new String(bytes);
    }
}
