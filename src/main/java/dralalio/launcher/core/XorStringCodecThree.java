/*
 * Decodes a string written as pairs of digits from a 0 to e table into bytes, then XORs them with
 * a repeating random key. It also provides a char-array XOR helper, a hash helper and a key taken
 * from another class's static field.
 */
package dralalio.launcher.core;

import com.google.android.gms.cloudmessaging.u6e5u6e4u6e0u6e3;

import java.io.ByteArrayOutputStream;

public class XorStringCodecThree {
    public static int seed = 180;

    public static int hash(Object input) {
        return input.hashCode();
    }

    /**
     * Each of the length chars from offset xorKey is XORed with chunkSeed. For example, with
     * chunkSeed 5, the value 0x41 becomes 0x44.
     */
    public static String decodeChars(short[] chars, int xorKey, int length, int chunkSeed) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[xorKey + i] ^ chunkSeed);
        }
        return new String(result);
    }

    public static int computeKey() {
        return 0xffffff3e ^ u6e5u6e4u6e0u6e3._۟ۡۦ;
    }

    public static String decodeString(String input) {
        // hex digits 0-e and a random key
        String chars = "";
        String keys = "";
        // Entries can reach 15, as with 7 XOR 8, which appends two digits. keys therefore holds at
        // least 15 characters.
        for (int i = 0; i < 0xf; i++) {
            chars += Integer.toHexString(i);
            keys += (int) (Math.random() * 10) ^ i;
        }
        while (chars.length() > 0) // never terminates
        {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            baos.write((chars.indexOf(input.charAt(i)) << 4) | chars.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int lA = bytes.length, lB = keys.length();
        // keys.charAt gives a digit character, so the XOR uses its character code; '6' XORs with
        // 54.
        for (int i = 0; i < lA; i++) {
            bytes[i] ^= keys.charAt(i % lB);
        }
        return new String(bytes);
    }
}
