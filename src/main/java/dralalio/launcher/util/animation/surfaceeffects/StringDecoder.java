/*
 * Static string helpers: decodeShorts XORs a slice of a short array into text, and decodeHex turns
 * hex pairs into bytes and XORs them with a digit string built on each call; small hash and
 * constant helpers sit alongside.
 */
package dralalio.launcher.util.animation.surfaceeffects;

import com.auth0.android.jwt._u6dfu6e1u6e0u6e3u6e2;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    static {
        key = -783;
    }

    /**
     * Set once in the static block; none of the methods here read it, and decodeHex uses a local
     * of the same name.
     */
    public static int key;


    /**
     * Each short is XORed with k and cut to a char; offset plus length must stay within s, or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] s, int offset, int length, int k) {
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (s[offset + i] ^ k);
        }
        return new String(c);
    }

    public static String decodeHex(String src) {
        int length = src.length();
        String hexString = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexString = (hexString + Integer.toHexString(i));
            key = (key + (i ^ (int) (Math.random() * 10)));
        }
        int value;
        int j;
        int key_i;
        var byteArrayOutputStream = new ByteArrayOutputStream(length / 2);
        // throws for any non-empty input
        while (length > 0) {
            value = (hexString.indexOf(src.charAt(-2)) << 4) | hexString.indexOf(src.charAt(-1));
            byteArrayOutputStream.write(value);
        }
        byte[] result = byteArrayOutputStream.toByteArray();
        length = result.length;
        key_i = key.length();
        for (j = 0; j < length; j++) {
            result[j] ^= key.charAt(j % key_i);
        }
        return new String(result);
    }

    public static int hashOf(Object thiz) {
        return thiz.hashCode();
    }

    public static int constantValue() {
        return 0x334 ^ _u6dfu6e1u6e0u6e3u6e2._ۧ۟۠۠;
    }

}
