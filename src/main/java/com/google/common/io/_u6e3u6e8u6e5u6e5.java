package com.google.common.io;

import androidx.media3.exoplayer.mediacodec._u6dfu6e4u6e5u6e1u6e5;

import app.launcher.KustomBridgeDependencies;
import app.launcher.ResultHolder3;

import dralalio.launcher.savesystem.SaveStringDecoder;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e8u6e5u6e5 {
    public static int _ۣۨۧ = 704;
    /**
     * Builds a string of count chars by XORing chars[off + i] with mask, keeping 16 bits. A
     * negative count throws NegativeArraySizeException.
     */
    public static String _۠ۤۤۦ(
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
     * Reads value two characters at a time as one hex byte. A trailing unpaired character makes
     * charAt throw.
     */
    public static String _ۣ۟۟ۢ۟(String value) {
        String key = "";
        String conv = "";
        for (int i = 0; i < 0xF; i++) {
            key += Integer.toHexString(i);
            conv += (0 ^ (int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            // The high nibble is shifted left by 4. For example, "3a" becomes 0x30 | 0xa = 0x3a.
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
     * Returns the navigator only when getMask() <= 0, and null otherwise. In the first case value
     * must be a NavigatorHolder.
     */
    public static ResultHolder3 _۟ۥۢۤۤ(Object value) {
        return SaveStringDecoder.computeMask() <= 0 ? ((KustomBridgeDependencies) value).navigator : null;
    }
    public static int _۟ۦۦۧۢ() {
        // The result depends on a static field of another class, read on each call.
        return 0xffffffae ^ _u6dfu6e4u6e5u6e1u6e5._۟ۤۨ۠۠;
    }
    public static int _۟ۦۧۥۢ(Object value) {
        return value.hashCode();
    }
}
