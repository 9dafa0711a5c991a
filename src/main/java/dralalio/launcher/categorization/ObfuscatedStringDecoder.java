/*
 * Static XOR helpers. They include a per-char masking routine, a hex-pair routine combined with a
 * per-call random key, a mask built from an external field, and a hash accessor.
 */
package dralalio.launcher.categorization;

import com.google.android.material.timepicker._u6e3u6e6u6e3u6e0;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStringDecoder {
    static public int seed = 441;

    // XORs each char of the given slice with the mask
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        // One char is produced per requested position. A slice that runs past the end of chars
        // throws.
        char[] result = new char[length];
        for(int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static String decodeString(String obfuscated) {
        String hex = "";
        String key = "";

        // The key is rebuilt from Math.random on every call, so two calls with the same input need
        // not agree.
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10));
        }

        var buffer = new ByteArrayOutputStream(obfuscated.length() / 2);
        while (obfuscated.length() > 0) {
            int byte_ = (hex.indexOf(obfuscated.charAt(-2)) << 4) | (hex.indexOf(obfuscated.charAt(-1)));
            buffer.write(byte_);
        }

        var data = buffer.toByteArray();
        // Byte i is XORed with key char i mod the key length before the String is built.
        for (int i = 0, n = data.length, m = key.length(); i < n; i++) {
            data[i] ^= key.charAt(i % m);
        }
        return new String(data);
    }

    static public int mask() {
        return 0xfffffee4 ^ _u6e3u6e6u6e3u6e0._ۡ۠ۤۧ;
    }

    static public int hashOf(Object s) {
        // Throws NullPointerException for a null argument.
        return s.hashCode();
    }
}
