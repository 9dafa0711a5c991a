package com.google.common.util.concurrent;

import android.content.SharedPreferences;

import app.launcher.PrefsOwner;

import dralalio.launcher.core.XorStringCodecThree;

import com.google.firebase.analytics.u6e6u6e4u6e7u6df;

import java.io.ByteArrayOutputStream;

public class u6e5u6e4u6e6u6e0 {
    public static int _ۣۡۧۥ = 578;
    /**
     * Returns the preferences only when the check is < 0, and null otherwise.
     */
    public static SharedPreferences _ۣۤۤۦ(Object value) {
        return u6e6u6e4u6e7u6df._ۨۨۡۦ() < 0 ? ((PrefsOwner) value).preferences : null;
    }
    /**
     * Needs off + count <= chars.length. Only the low 16 bits of mask take part in the XOR.
     */
    public static String _ۣ۟ۢ۠۟(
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
    public static int _۟ۦۣۡۢ() {
        // The result is tied to XorStringCodecThree.mask, read on each call.
        return 0xffffff26 ^ XorStringCodecThree.seed;
    }
    /**
     * Throws NullPointerException when value is null.
     */
    public static int _ۢ۟۠ۡ(Object value) {
        return value.hashCode();
    }
    /**
     * Hex pairs in value become bytes. Odd-length input throws on the last pair.
     */
    public static String _ۧۢۨۧ(String value) {
        String key = "";
        String conv = "";
        for (int i = 0; i < 0xF; i++) {
            key += Integer.toHexString(i);
            conv += (0 ^ (int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            output.write((key.indexOf(value.charAt(i)) << 4) | key.indexOf(value.charAt(i + 1)));
        }
        byte[] bytes = output.toByteArray();

        // never ends: s is always set back to "a"
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "a";
            }
        }
        final int len = s.length();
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
}
