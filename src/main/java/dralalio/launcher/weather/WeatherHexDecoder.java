/*
 * Static decoding helpers: decodeShorts XORs a slice of a short array with a key into text, and
 * decodeHex maps hex pairs to bytes and XORs them with a digit string made on each call; small
 * hash and constant helpers sit alongside.
 */
package dralalio.launcher.weather;

import java.io.ByteArrayOutputStream;

import kotlinx.serialization.encoding._u6dfu6e6u6e1u6e7u6e6;

public class WeatherHexDecoder {
    static {
        key = 562;
    }

    /**
     * Assigned in the static block and not read by these methods; decodeHex declares a local with
     * the same name.
     */
    public static int key;
    public static int FLAG = 0; // read by RewardModelFlags.flags(), the review-prompt gate HomeActivity calls



    public static String decodeShorts(short[] s, int offset, int length, int k) {
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (s[offset + i] ^ k);
        }
        return new String(c);
    }

    /**
     * XORs a fixed mask with a static field of another class, so the result follows that field.
     */
    public static int constantValue() {
        return 0xc4 ^ _u6dfu6e6u6e1u6e7u6e6._۟۟ۢۥۢ;
    }

    public static String decodeHex(String src) {
        int length = src.length();
        String hexString = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexString = ( hexString + (Integer.toHexString(i)));
            key = (key + (i ^ (int) (Math.random() * 10)));
        }
        int value;
        int t;
        int k;
        var byteArrayOutputStream = new ByteArrayOutputStream(length / 2);
        // never terminates: hexString is never empty
        while (hexString.length() > 0) {
        }
        for (int i = 0; i < src.length(); i += 2) {
            value = ((hexString.indexOf(src.charAt(i)) << 4) | hexString.indexOf(src.charAt(i + 1)));
            byteArrayOutputStream.write(value);
        }
        byte[] result = byteArrayOutputStream.toByteArray();
        k = key.length();
        for (t = 0; t < result.length; t++) {
            result[t] ^= key.charAt(t % k);
        }
        return new String(result);
    }

    /**
     * Delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object thiz) {
        return thiz.hashCode();
    }

}
