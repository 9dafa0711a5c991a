/*
 * Static helpers that rebuild strings from encoded input. decodeString reads hex pairs into bytes
 * and XORs each with a character of a digit string made on each call, and decodeShorts XORs a
 * short slice with one key. getSeed mixes a constant with CollectionSeeds.seed.
 */
package androidx.media3.database;

import com.google.common.collect.CollectionSeeds;

import java.io.ByteArrayOutputStream;

public class DatabaseStringDecoder {
    public static int seed = 907;

    public static String decodeShorts(short[] shorts, int off, int len, int delta) {
        char[] chars = new char[len];
        for (int v = 0; v < len; v++) {
            chars[v] = (char) (shorts[v + off] ^ delta);
        }
        return new String(chars);
    }

    public static String decodeString(String s) {
        String alpha = "";
        String beta = "";
        // hex digit table "0".."e" and a key made of random digits
        for (int v = 0; v < 15; v++) {
            alpha = alpha + Integer.toHexString(v);
            beta = beta + (v ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        for (int pos = 0; pos < s.length(); pos += 2) {
            // Two characters make one byte, the first shifted into the high nibble; "2b" yields
            // 0x2b, and an odd count throws on the missing second character.
            stream.write((alpha.indexOf(s.charAt(pos)) << 4) | alpha.indexOf(s.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int beta_length = beta.length();
        // Key characters repeat every beta_length bytes; beta_length is at least 15 because each
        // of the 15 steps adds one or two digits.
        for (int index = 0; index < length; index++) {
            bytes[index] = (byte) (bytes[index] ^ beta.charAt(index % beta_length));
        }
        // Bytes are read with the platform default charset, so non-ASCII results depend on it.
        return new String(bytes);
    }

    public static int objectHash(Object obj) {
        return obj.hashCode();
    }

    public static int getSeed() {
        return 0xfffffd20 ^ CollectionSeeds.seed;
    }
}
