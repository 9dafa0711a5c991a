/*
 * Static helpers that rebuild strings from encoded input. decodeString reads hex pairs into bytes
 * and XORs each with a character of a digit string made on each call, and decodeShorts XORs a
 * short slice with one key. getSeed depends on MediaCommonConstants.seed.
 */
package androidx.media3.decoder;

import androidx.media3.common.MediaCommonConstants;

import java.io.ByteArrayOutputStream;

public class DecoderStringDecoder {
    public static int seed = 65;

    public static String decodeShorts(short[] data, int k, int off, int key) {
        char[] value = new char[off];
        for (int i = 0; i < off; i++) {
            value[i] = (char) (data[k + i] ^ key);
        }
        return new String(value);
    }

    public static int objectHash(Object obj) {
        return obj.hashCode();
    }

    /**
     * An empty value skips both loops and returns an empty string; input must have an even length.
     */
    public static String decodeString(String value) {
        String str = "";
        String r = "";
        // hex digit table "0".."e" and a key made of random digits
        for (int digit = 0; digit < 15; digit++) {
            str = str + Integer.toHexString(digit);
            r = r + (digit ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);
        for (int pos = 0; pos < value.length(); pos += 2) {
            baos.write((str.indexOf(value.charAt(pos)) << 4) | str.indexOf(value.charAt(pos + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int m = r.length();
        // The key repeats every m bytes, m being at least 15 since each step adds one or two
        // digits; with m of 15, byte 17 uses character 2.
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (r.charAt(i % m) ^ bytes[i]);
        }
        return new String(bytes);
    }

    public static int getSeed() {
        return 0xfffffd30 ^ MediaCommonConstants.seed;
    }
}
