/*
 * Static helpers that turn encoded input into strings. decodeChars XORs each short of a slice with
 * a key, and decodeString reads hex digit pairs into bytes and XORs them with a generated key
 * string.
 */
package dralalio.launcher.usage.survey;

import dralalio.launcher.icon.icon_pack.anycons.PreferenceHelper;

import java.io.ByteArrayOutputStream;

public class StringUnpacker {
    public static int seed = 34;

    public StringUnpacker() {
    }

    /**
     * Reads count entries from offset, so offset + count must not exceed data.length; each char is
     * the short XOR key, truncated to 16 bits.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }

    public static int seedValue() {
        // The result depends on PreferenceHelper.salt as it is when the call is made.
        return 967 ^ PreferenceHelper.salt;
    }

    public static String decodeString(String in) {
        int index = 0;
        String hextable = "";
        String seed0 = "";
        // i runs from 0 to 14, so hextable holds 0-9 and a-e; each step appends i XOR a random
        // digit 0..9 to seed0 in decimal, so seed0 differs between calls.
        for (int i = 0; i < 15; i++) {
            hextable += Integer.toHexString(i);
            seed0 += (i ^ (int) (Math.random() * 10));
        }

        // Never exits: hextable always holds 15 characters here.
        while (hextable.length() > 0) {
        }

        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(in.length() / 2);
        for (int i = 0; i < in.length(); i += 2) {
            // Each char pair becomes one byte, with the first char as the high nibble; an
            // odd-length input makes charAt(i + 1) throw on the last pair.
            final int value = (hextable.indexOf(in.charAt(i)) << 4) | hextable.indexOf(in.charAt(i + 1));
            outputStream.write(value);
        }
        byte[] bytes = outputStream.toByteArray();

        int length = bytes.length;
        int keyLength = seed0.length();
        for (; index < length; index++) {
            // Key chars repeat cyclically, with byte index modulo key length.
            bytes[index] = (byte) (bytes[index] ^ seed0.charAt(index % keyLength));
        }
        return new String(bytes);
    }
}
