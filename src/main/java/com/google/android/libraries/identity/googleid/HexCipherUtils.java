/*
 * Provides an identity hash helper, a mask from FabFlags.flags and the shared decoders;
 * decodeChars maps one short to one char, so its result length always equals count.
 */
package com.google.android.libraries.identity.googleid;

import com.google.android.material.floatingactionbutton.FabFlags;

import java.io.ByteArrayOutputStream;

public class HexCipherUtils {
    public static int offset = -363;

    public static int hashOf(Object o) {
        // Delegates to o.hashCode(), so a null o throws NullPointerException.
        return o.hashCode();
    }

    public static int flagMask() {
        return 0xffffff29 ^ FabFlags.flags;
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
        // Each index i from 0 to 14 adds its lowercase hex digit to table, and adds i XOR a random
        // value from 0 to 9, written in decimal, to key, so key ends up 15 to 30 digits long.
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
