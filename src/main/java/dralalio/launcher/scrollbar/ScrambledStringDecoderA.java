/*
 * Turns scrambled data back into text with static helpers: decodeChars XORs a slice of shorts with
 * one key, and decodeString reads hex digit pairs into bytes and XORs them with a digit key that
 * is built on each call. The methods share no state, and none of them reads marker.
 */
package dralalio.launcher.scrollbar;

import dralalio.launcher.icon.icon_pack.anycons.CryptoHelper;

import java.io.ByteArrayOutputStream;

public class ScrambledStringDecoderA {

    public static int marker = 705;

    public static int sentinel() { return 0xfffffda5 ^ CryptoHelper.offset; }

    /**
     * Each short is XORed with key and cut to a char; for example, 0x48 with key 1 gives 0x49.
     * offset + length must lie within data.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static String decodeString(String encoded) {
        int i = 0;
        String hexDigits = "";
        String key = "";
        for (int j = 0; j < 15; j++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(j)).toString();
            // The key digits are random, so the result differs between calls.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            // Each pair forms one byte, high nibble first, so "4a" gives 4 << 4 | 10 = 74; input
            // of odd length throws at charAt(j + 1).
            outputStream.write((hexDigits.indexOf(encoded.charAt(j)) << 4) | (hexDigits.indexOf(encoded.charAt(j + 1))));
        }
        byte[] newData = outputStream.toByteArray();
        int length = newData.length;
        final int keyLen = key.length();
        for (int m = 0; m < length; m++) {
            newData[m] ^= key.charAt(m % keyLen);
        }
        // Never ends when more than one byte was decoded.
        for (; i < newData.length; i = "".length() + 1) {
        }
        // Bytes become text through the platform default charset.
        return new String(newData);
    }
}
