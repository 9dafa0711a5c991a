/*
 * Turns a string into bytes by reading it two characters at a time against a table of the hex
 * digits 0 to e, then XORs bytes with a repeating key of random digits. It also offers a
 * char-array XOR decode, a hash helper and a key built from another class's static field. The
 * members share no state beyond the public seed field.
 */
package dralalio.launcher.core;

import androidx.appcompat.widget._u6dfu6e5u6e4u6e2u6e7;

import java.io.ByteArrayOutputStream;

public class XorStringCodecOne {
    public static int seed = -200;

    public static int hash(Object input) {
        return input.hashCode();
    }

    /**
     * Reads length entries from chars starting at offset xorKey and XORs each with chunkSeed. For
     * example, xorKey 2 and length 3 read chars[2] to chars[4]; a range past the array's end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int xorKey, int length, int chunkSeed) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[xorKey + i] ^ chunkSeed);
        }
        return new String(result);
    }

    public static int computeKey() {
        return 0xfffffcab ^ _u6dfu6e5u6e4u6e2u6e7.ۦ۟ۥۧ;
    }

    public static String decodeString(String input) {
        int pos = 0;
        // hex digits 0-e and a random key
        String chars = "";
        String keys = "";
        // The loop runs 15 times, so chars becomes "0123456789abcde". Each key entry is a random 0
        // to 9 XORed with i, appended in decimal, so a random 3 at i 5 appends "6".
        for (int i = 0; i < 0xF; i++) {
            chars += Integer.toHexString(i);
            keys += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // The first character's index in chars gives the high four bits and the second's the low
        // four, so "1a" becomes 0x1a, which is 26.
        for (int i = 0; i < input.length(); i += 2) {
            baos.write((chars.indexOf(input.charAt(i)) << 4) | chars.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        String s = "a";
        // never terminates
        while (s.length() > 0)
            s = ((s.length() > "aa".length()) || "lI" != "LI") ? ("lIIll".length() == 124) ? "aaaa" : s : "aaaa";
        int lA = s.length(), lB = keys.length();
        for (int i = 0; i < lA; i++) {
            bytes[i] ^= keys.charAt(i % lB);
        }
        // does not end for more than one byte
        for (; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }
}
