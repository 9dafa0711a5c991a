/*
 * Holds the same two decoders as its sibling helpers, plus seedValue, whose result tracks the
 * public static JwtSeed.SEED. In decodeHexXor the key is rebuilt from Math.random() on every call,
 * so two calls on the same input need not agree.
 */
package com.google.android.datatransport.runtime.synchronization;

import com.auth0.android.jwt.JwtSeed;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static int seedA = -514;

    public static int seedValue() {
        return 0x149 ^ JwtSeed.SEED;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeChars(short[] keys, int offset, int count, int key) {
        char[] res = new char[count];
        // Example: keys {0x61, 0x62}, offset 0, count 2 and key 3 give 0x62 and 0x61, which is
        // "ba"; offset + count must not pass keys.length, or an ArrayIndexOutOfBoundsException is
        // thrown.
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
        // Never ends: the table always holds 15 digits
        while (table.length() > 0) {}

        ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2)
            bout.write((table.indexOf(str.charAt(i)) << 4 | table.indexOf(str.charAt(i + 1))));
        byte[] input = bout.toByteArray();

        int l = input.length;
        for (int i = 0; i < l; i++) input[i] ^= key.charAt(i % key.length());
        return new String(input);
    }
}
