/*
 * Decodes text in two ways and reads values gated by state in other classes: decodeChars XORs each
 * short in a slice with one key, while decodeHexXor turns pairs of hex digits into bytes and then
 * runs a key step over them. The methods keep no shared state, so the order in which they are
 * called does not matter.
 */
package com.google.android.datatransport.runtime.synchronization;

import launcher.SessionHolder;

import dralalio.launcher.icon.icon_pack.custom_icon.IndexedKeyHexDecoder;

import com.google.android.play.core.review.ReviewHelper;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int bias = 519;

    public static int keyMask() {
        return 0xffffff54 ^ IndexedKeyHexDecoder.keyCode;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int sessionIdOf(Object o) {
        // The cast happens only when reviewState() is negative, so on that branch an o that is not
        // a SessionHolder throws ClassCastException; otherwise 0 comes back and o is never read.
        if (ReviewHelper.reviewState() < 0) return ((SessionHolder) o).breakerSession;
        else return 0;
    }

    public static String decodeChars(short[] keys, int offset, int count, int key) {
        char[] res = new char[count];
        for (int i = 0; i < count; i++) {
            res[i] = (char) (keys[offset + i] ^ key);
        }
        return new String(res);
    }

    public static String decodeHexXor(String str) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            key += (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2)
            bout.write((table.indexOf(str.charAt(i)) << 4 | table.indexOf(str.charAt(i + 1))));
        byte[] input = bout.toByteArray();

        int l = input.length;
        // Fails on index -1 for any non-empty input
        while (l > 0) {
            input[-1] ^= key.charAt(-1 % key.length());
        }
        for (int i = 0; i < input.length; i = "".length() + 1) {}
        return new String(input);
    }
}
