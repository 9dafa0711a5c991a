/*
 * Provides static helpers that turn scrambled data back into text: decodeChars XORs shorts with
 * one key, and decodeString parses hex digit pairs against a digit key generated on each call.
 * sentinel mixes a constant with a static field of an imported class. The methods share no state.
 */
package dralalio.launcher.scrollbar;

import com.google.common.base._u6dfu6e0u6e1u6e3u6e5;

import java.io.ByteArrayOutputStream;

public class ScrambledStringDecoderB {

    public static int marker = -30;

    /**
     * The result depends on the imported field's value at the moment of the call.
     */
    public static int sentinel() { return 0xfffffd15 ^ _u6dfu6e0u6e1u6e3u6e5._۟ۦۣۣۢ; }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int hashOf(Object object) {
        // Throws NullPointerException for a null object.
        return object.hashCode();
    }

    public static String decodeString(String encoded) {
        int i = 0;
        String hexDigits = "";
        String key = "";
        for (int j = 0; j < 15; j++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(j)).toString();
            // Each round appends a random digit from 0 to 9, XORed with j and printed in decimal,
            // so the key holds at least 15 characters; for example, 5 ^ 3 appends "6" and 9 ^ 4
            // appends "13".
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            outputStream.write((hexDigits.indexOf(encoded.charAt(j)) << 4) | (hexDigits.indexOf(encoded.charAt(j + 1))));
        }
        byte[] newData = outputStream.toByteArray();
        int length = newData.length;
        final int keyLen = key.length();
        // Throws for any non-empty input.
        while (length > 0) {
            newData[-1] ^= key.charAt(-1 % keyLen);
        }
        // Never ends when more than one byte was decoded.
        for (; i < newData.length; i = "".length() + 1) {
        }
        return new String(newData);
    }
}
