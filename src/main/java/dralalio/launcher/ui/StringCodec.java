/*
 * Static helpers that rebuild text from encoded data. decodeChars XORs a slice of a short array
 * with an int key, one char per element, and key derives such an int from TextUtils2.seedD; decode
 * works on hex pairs XORed against a key string built from random digits.
 */
package dralalio.launcher.ui;

import dralalio.launcher.icon.anycon_voting.TextUtils2;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    /**
     * Hex-decodes the string and XORs each byte with a key string built from random digits.
     */
    public static String decode(String string) {
        String baseString = "";
        String keyString = "";
        for (int i = 0; i < 15; i++) {
            baseString = new StringBuffer().append(baseString).append(Integer.toHexString(i)).toString();

            keyString = new StringBuffer().append(keyString).append(i ^ (int) (Math.random() * 10)).toString();
        }
        // Never exits: baseString is not empty here.
        while (baseString.length() > 0) ;

        ByteArrayOutputStream baos = new ByteArrayOutputStream(string.length() / 2);

        // Each pair of characters becomes one byte, high nibble first, so the input must have even
        // length or charAt(i + 1) throws.
        for (int i = 0; i < string.length(); i += 2)
            baos.write((baseString.indexOf(string.charAt(i)) << 4 | baseString.indexOf(string.charAt(i + 1))));

        byte[] stringBytes = baos.toByteArray();

        int keyLen = keyString.length();
        int dataLen = stringBytes.length;
        for (int i = 0; i < dataLen; i++) {
            // The key string repeats through i % keyLen when the data is longer than it.
            stringBytes[i] = (byte) (stringBytes[i] ^ keyString.charAt(i % keyLen));
        }

        return new String(stringBytes);
    }

    public static int key() {
        // The result changes with the current value of TextUtils2.seedD.
        return 0xfffffe25 ^ TextUtils2.seedD;
    }

    /**
     * Reads data[offset] through data[offset + length - 1]; a range past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int i = 0;

        while (i < length)
        {
            // Only the low 16 bits of the XOR survive the char cast; e.g. 5 ^ 3 gives char 6.
            chars[i] = (char)(data[offset + i] ^ key);
            ++i;
        }

        String async = new String(chars);
        return async;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static int seed = 401;
}
