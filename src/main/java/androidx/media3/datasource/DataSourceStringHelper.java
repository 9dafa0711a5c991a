/*
 * Static helpers that rebuild strings from encoded input and expose a derived seed. decodeString
 * parses hex pairs into bytes, then XORs each byte from last to first with a character of a digit
 * string built on each call. decodeShorts XORs a short slice with one key, and getSeed mixes a
 * constant with ThemeResourceHelper.seed.
 */
package androidx.media3.datasource;

import dralalio.launcher.icon.icon_pack.custom_icon.ThemeResourceHelper;

import java.io.ByteArrayOutputStream;

public class DataSourceStringHelper {
    public static int seed = 349;

    /**
     * Reads off shorts from index k on; each XORed value is narrowed to a 16-bit char.
     */
    public static String decodeShorts(short[] data, int k, int off, int key) {
        char[] value = new char[off];
        for (int i = 0; i < off; i++) {
            value[i] = (char) (data[k + i] ^ key);
        }
        return new String(value);
    }

    public static int objectHash(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String value) {
        int i = 0;
        String str = "";
        String r = "";
        // hex digit table "0".."e" and a key made of random digits
        for (int digit = 0; digit < 15; digit++) {
            str = str + Integer.toHexString(digit);
            r = r + (digit ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);
        // Pairs map to bytes high nibble first: "3c" yields 0x3c; an odd-length input throws on
        // the second character.
        for (int pos = 0; pos < value.length(); pos += 2) {
            baos.write((str.indexOf(value.charAt(pos)) << 4) | str.indexOf(value.charAt(pos + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int remaining = bytes.length;
        int m = r.length();
        // current keeps the old count so the check runs before use while remaining already points
        // at the byte to change; for 2 bytes it handles index 1, then 0, then stops at current 0.
        while (true) {
            int current = remaining;
            remaining = current - 1;
            if (current <= 0) {
                break;
            }
            bytes[remaining] = (byte) (r.charAt(remaining % m) ^ bytes[remaining]);
        }
        // empty filler loop
        for (; i < bytes.length; i += "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getSeed() {
        // Reflects ThemeResourceHelper.seed at call time, XORed with a fixed constant.
        return 0xfffffcc0 ^ ThemeResourceHelper.seed;
    }
}
