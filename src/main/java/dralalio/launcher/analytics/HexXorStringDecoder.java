/*
 * Static helpers that turn encoded input back into strings. decodeShorts XORs each short of a
 * slice with an int key, and decodeString reads pairs of hex digits into bytes and combines them
 * with a key string built from random digits. The other methods return hash codes or an int key
 * taken by XORing a fixed base with a static field of another class.
 */
package dralalio.launcher.analytics;

import androidx.appcompat.view.menu._u6dfu6e0u6e2u6e8u6e5;

import java.io.ByteArrayOutputStream;

import org.chromium.net._u6dfu6dfu6e6u6e7u6e3;

public class HexXorStringDecoder {

    public static int seed = -210;

    /**
     * Reads count shorts starting at offset and XORs each with key, keeping the low 16 bits as a
     * char. A count of 0 gives an empty string, and offset plus count past the array end throws.
     */
    public static String decodeShorts(short[] source, int offset, int count, int key) {
        char[] decoded = new char[count];
        for (int i = 0; i < count; i++) {
            decoded[i] = (char) (source[offset + i] ^ key);
        }
        return new String(decoded);
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String plainText = "";
        String key = "";
        // The digit table ends up as "0123456789abcde". Each key character is i XORed with a
        // random 0 to 9 value, so the key differs from call to call.
        for (int i = 0; i < 15; i++) {
            plainText += Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        // Each pair of characters becomes one byte, high digit shifted left by four; for example
        // "1a" gives 1 << 4 | 10 = 26. The input must have an even length, or charAt(n + 1)
        // throws.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // convert hex into bytes
        for (int n = 0; n < encoded.length(); n += 2)
            baos.write((plainText.indexOf(encoded.charAt(n)) << 4 | plainText
                    .indexOf(encoded.charAt(n + 1))));
        byte[] cipherBytes = baos.toByteArray();

        String plainTextAsString = "a";
        while (plainTextAsString.length() > 0) {
            plainTextAsString = "";
            if (plainTextAsString.length() == 0) {
                plainTextAsString = "a";
            }
        }

        // XOR with the key
        for (int n = 0; n < plainTextAsString.length(); n++) {
            cipherBytes[n] = (byte) (cipherBytes[n] ^ key
                    .charAt(n % key.length()));
        }
        for (; index < cipherBytes.length; index = "".length() + 1) {
        }
        return new String(cipherBytes);
    }

    /**
     * When the other class's static method returns zero or less, o must be a String and its String
     * hash is returned; otherwise the result is 0.
     */
    public static int hashOf(Object o) {
        return _u6dfu6e0u6e2u6e8u6e5._۟ۧۡ۟() <= 0 ? ((String) o).hashCode() : 0;
    }

    public static int objectHashOf(Object o) {
        return o.hashCode();
    }

    public static int key() {
        int base = 0xffffff0e;
        return base ^ _u6dfu6dfu6e6u6e7u6e3._ۢ۠۟ۡ;
    }

}
