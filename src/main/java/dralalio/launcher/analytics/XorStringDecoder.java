/*
 * Static helpers like those in HexXorStringDecoder. decodeShorts XORs a slice of shorts with an
 * int key, hashOf returns an object's own hash code, decodeString parses hex pairs into bytes
 * alongside a key of random digits, and key XORs a fixed base with a static field of another
 * class.
 */
package dralalio.launcher.analytics;

import androidx.media3.exoplayer._u6dfu6e2u6e1u6e8u6df;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    public static int seed = 381;

    /**
     * Each output char is source[offset + i] ^ key, cut to 16 bits. A count of 0 gives an empty
     * string.
     */
    public static String decodeShorts(short[] source, int offset, int count, int key) {
        char[] decoded = new char[count];
        for (int i = 0; i < count; i++) {
            decoded[i] = (char) (source[offset + i] ^ key);
        }
        return new String(decoded);
    }

    /**
     * Returns the object's own hash code; a null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String plainText = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            plainText += Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // convert hex into bytes
        for (int n = 0; n < encoded.length(); n += 2)
            baos.write((plainText.indexOf(encoded.charAt(n)) << 4 | plainText
                    .indexOf(encoded.charAt(n + 1))));
        byte[] cipherBytes = baos.toByteArray();

        int length = cipherBytes.length;
        int keyLength = key.length();
        while (length > 0) {
            cipherBytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < cipherBytes.length; index = "".length() + 1) {
        }
        return new String(cipherBytes);
    }

    public static int key() {
        int base = 0x199;
        return base ^ _u6dfu6e2u6e1u6e8u6df._ۣ۟ۧۦۨ;
    }

}
