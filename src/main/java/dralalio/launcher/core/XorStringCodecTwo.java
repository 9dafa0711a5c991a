/*
 * Maps pairs of characters to bytes through a table of the hex digits 0 to e and XORs the result
 * with a random repeating key. Alongside this are a char-array XOR decoder, a hashCode helper and
 * a key derived from another class's static field.
 */
package dralalio.launcher.core;

import com.google.android.material.checkbox._u6dfu6e6u6e0u6e0u6e2;

import java.io.ByteArrayOutputStream;

public class XorStringCodecTwo {
    public static int seed = -480;

    public static int hash(Object input) {
        return input.hashCode();
    }

    /**
     * Copies length chars starting at xorKey, each XORed with chunkSeed. A length of zero returns
     * an empty string.
     */
    public static String decodeChars(short[] chars, int xorKey, int length, int chunkSeed) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[xorKey + i] ^ chunkSeed);
        }
        return new String(result);
    }

    public static int computeKey() {
        return 0x9a ^ _u6dfu6e6u6e0u6e0u6e2._۠ۧۨۧ;
    }

    public static String decodeString(String input) {
        // hex digits 0-e and a random key
        String chars = "";
        String keys = "";
        // Builds the 15-digit table "0123456789abcde" and a key string of random digits, each
        // XORed with its loop index.
        for (int i = 0; i < 0xF; i++) {
            chars += Integer.toHexString(i);
            keys += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // throws for any non-empty input
        while (input.length() > 0)
            baos.write((chars.indexOf(input.charAt(0xFFFFFFFE)) << 4) | chars.indexOf(input.charAt(0xFFFFFFFF)));
        byte[] bytes = baos.toByteArray();
        // The key repeats by index modulo its length, so with a 15-character key, byte 16 uses key
        // character 1.
        int lA = bytes.length, lB = keys.length();
        for (int i = 0; i < lA; i++) {
            bytes[i] ^= keys.charAt(i % lB);
        }
        return new String(bytes);
    }
}
