/*
 * Supplies a mask derived from ByteDecoder.seed, a gated fixed label and the shared pair of
 * decoders. label() returns either its three-character literal or null, so callers must handle
 * null whenever engineState() is not negative.
 */
package com.google.android.gms.internal.stats;

import dralalio.launcher.icon.icon_pack.anycons.ByteDecoder;
import dralalio.launcher.search.web_suggestions.search_engines.EngineStatus;

import java.io.ByteArrayOutputStream;

public class ByteXorDecoder {
    public static int offset = -943;

    public static int maskValue() {
        return 0xffffff55 ^ ByteDecoder.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String label() {
        if (EngineStatus.engineState() < 0) return "\u06e5\u06e5\u06df";
        else return null;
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
        // Never ends: the table always holds 15 digits
        while (table.length() > 0) {}

        ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters becomes one byte, so "1a" gives index 1 shifted to 0x10, ORed
        // with index 10, for 0x1a; the table holds only the lowercase digits 0 through e, so any
        // other character yields -1 from indexOf, and an odd length makes the last charAt(i + 1)
        // throw.
        for (int i = 0; i < str.length(); i += 2)
            bout.write((table.indexOf(str.charAt(i)) << 4 | table.indexOf(str.charAt(i + 1))));
        byte[] input = bout.toByteArray();

        int l = input.length;
        for (int i = 0; i < l; i++) input[i] ^= key.charAt(i % key.length());
        return new String(input);
    }
}
