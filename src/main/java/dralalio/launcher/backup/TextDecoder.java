/*
 * Holds small static helpers that turn encoded data back into strings. decodeChars XORs a slice of
 * a short array with one key, and decode reads a hex string two digits per byte. constantMask
 * mixes a fixed int with the seed field of SourceStringDecoder.
 */
package dralalio.launcher.backup;

import dralalio.launcher.categorization.source.SourceStringDecoder;

import java.io.ByteArrayOutputStream;

public class TextDecoder {

    public static int seed = -184;

    // XORs each char of the slice arr[idx, idx + len) with key
    public static String decodeChars(short[] arr, int idx, int len, int key) {
        // The result length is len; reading past arr's end throws ArrayIndexOutOfBoundsException.
        char[] carr = new char[len];
        for (int n = 0; n < carr.length; n++) {
            int achar = arr[idx + n];
            carr[n] = (char) (achar ^ key);
        }
        return new String(carr);
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }

    public static int constantMask() {
        // Reads SourceStringDecoder.seed, not the seed field declared in this class.
        return 0xfffffc58 ^ SourceStringDecoder.seed;
    }

    public static String decode(String encrypted) {
        int cursor = 0;
        String keys = "";
        String values = "";
        for (int i = 0; i < 15; i++) {
            // keys ends as the lowercase digits 0 through e; values gets random digits XORed with
            // i, so it differs between calls.
            keys += Integer.toHexString(i);
            values += (int) (Math.random() * 10) ^ i;
        }

        // turn each pair of hex digits into one byte
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int i = 0; i < encrypted.length(); i += 2) {
            // Each character's position in keys gives one four-bit half; an odd-length input
            // throws StringIndexOutOfBoundsException at charAt(i + 1).
            int result = keys.indexOf(encrypted.charAt(i)) << 4 | keys.indexOf(encrypted.charAt(i + 1));
            baos.write(result);
        }

        byte[] me = baos.toByteArray();

        String classRef = "a";
        while (classRef.length() > 0) {
            classRef = "";
            if ("".length() == 0) {
                classRef = "a";
            }
        }

        int limit = classRef.length();
        int pos = 0;
        for (int i = 0; i < limit; i++) {
            me[pos] ^= values.charAt(pos % values.length());
            pos++;
        }

        for (; cursor < me.length; cursor = "".length() + 1) {
        }

        // The bytes become a String using the platform's default charset.
        return new String(me);
    }

}
