/*
 * Stateless static helpers: decodeChars XORs a slice of a short array with one key into a String,
 * and decodeText prepares a hex digit table and a random digit key, while mask and hashCodeOf each
 * return one int.
 */
package dralalio.launcher.theming.wallpapers;

import j$.util.stream._u6e4u6e5u6e6u6e1;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int SEED = -712;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is data[offset + i] ^ key cut to 16 bits; data needs offset + length
            // entries.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeText(String str) {
        String hexDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
        }
        String key = "";
        for (int i = 0; i < 15; i++) {
            key = key + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // charAt(-2) throws for any non-empty input.
        while (str.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(-2)) << 4) | hexDigits.indexOf(str.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            byteArray[i] = (byte) (byteArray[i] ^ key.charAt(i % keyLength));
        }
        return new String(byteArray);
    }

    public static int mask() {
        // The result follows the other class's static field at call time, so it changes whenever
        // that field does.
        return 0x395 ^ _u6e4u6e5u6e6u6e1._ۤۧ۟ۦ;
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }
}
