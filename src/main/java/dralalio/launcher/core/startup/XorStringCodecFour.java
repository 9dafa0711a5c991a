/*
 * Converts a string of digit pairs, drawn from a 0 to e table, into bytes and XORs them with a key
 * of random digits. It also provides a char-array XOR decoder, a hashCode helper and a key
 * computed from another class's static field.
 */
package dralalio.launcher.core.startup;

import com.google.firebase.analytics._u6dfu6e7u6e5u6e6u6e5;

import java.io.ByteArrayOutputStream;

public class XorStringCodecFour {
    public static int seed = 982;

    public static int hash(Object input) {
        return input.hashCode();
    }

    /**
     * For example, chars {0x10, 0x11} with xorKey 0, length 2 and chunkSeed 1 yield chars 0x11 and
     * 0x10.
     */
    public static String decodeChars(short[] chars, int xorKey, int length, int chunkSeed) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[xorKey + i] ^ chunkSeed);
        }
        return new String(result);
    }

    public static int computeKey() {
        return 0xfffffe8c ^ _u6dfu6e7u6e5u6e6u6e5._ۣ۟ۢۧۦ;
    }

    public static String decodeString(String input) {
        int pos = 0;
        // hex digits 0-e and a random key
        String chars = "";
        String keys = "";
        // Key entries are random 0 to 9 values XORed with the loop index, so the key holds at
        // least 15 characters.
        for (int i = 0; i < 0xf; i++) {
            chars += Integer.toHexString(i);
            keys += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // A pair such as "2b" yields 0x2b, which is 43. An odd-length input throws at charAt(i +
        // 1), and a character missing from the table looks up as index -1.
        for (int i = 0; i < input.length(); i += 2) {
            baos.write((chars.indexOf(input.charAt(i)) << 4) | chars.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int lA = bytes.length, lB = keys.length();
        // The key wraps around every keys.length() bytes.
        for (int i = 0; i < lA; i++) {
            bytes[i] ^= keys.charAt(i % lB);
        }
        // does not end for more than one byte
        for (; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }
}
