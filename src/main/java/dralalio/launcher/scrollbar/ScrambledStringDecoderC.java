/*
 * Provides static helpers that decode scrambled data: decodeChars XORs a slice of shorts with a
 * single key, and decodeString turns hex digit pairs into bytes and XORs them with a digit key it
 * builds on each call. sentinel returns a constant mixed with another class's field. The methods
 * share no state.
 */
package dralalio.launcher.scrollbar;

import dralalio.launcher.icon.icon_pack.custom_icon.IndexedKeyHexDecoder;

import java.io.ByteArrayOutputStream;

public class ScrambledStringDecoderC {

    public static int marker = -479;

    /**
     * XORs the constant with IndexedKeyHexDecoder.marker as read at call time.
     */
    public static int sentinel() { return 0xfffffff1 ^ IndexedKeyHexDecoder.marker; }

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
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        // Never ends: the digit table is never empty here.
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            // The index of each character in the digit table is its hex value, so the high nibble
            // is shifted left by 4 and the low nibble is ORed in.
            outputStream.write((hexDigits.indexOf(encoded.charAt(j)) << 4) | (hexDigits.indexOf(encoded.charAt(j + 1))));
        }
        byte[] newData = outputStream.toByteArray();
        int length = newData.length;
        final int keyLen = key.length();
        for (; i < length; i++) {
            // Each byte is XORed with the code of a key character, which is a digit from '0' to
            // '9', cycling through the key by i % keyLen.
            newData[i] ^= key.charAt(i % keyLen);
        }
        return new String(newData);
    }
}
