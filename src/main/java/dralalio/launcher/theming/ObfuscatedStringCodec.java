/*
 * The same static helpers as its sibling codecs: an XOR decoder over a short array, a mask from an
 * imported static int, a hashCode pass-through, and a hex decoder whose bytes are XORed with a
 * random digit key. None of them keeps state between calls.
 */
package dralalio.launcher.theming;

import com.google.android.gms.common.api.internal._u6dfu6e3u6e8u6e3u6e6;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStringCodec {
    public static int flagValue = 914;

    public static String decode(short[] s, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) chars[i] = (char)(key ^ s[offset + i]);
        return new String(chars);
    }

    public static int mask() {
        return 45 ^ _u6dfu6e3u6e8u6e3u6e6.ۥ۠۟ۡ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decoderForMigrate(String input) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        // Reads two chars per step, so input must have even length; hi 'a' and lo '3' give
        // (10<<4)|3 = 163.
        for (int i = 0; i < input.length(); i += 2) {
            char hi = input.charAt(i);
            char lo = input.charAt(i + 1);
            out.write((alphabet.indexOf(hi) << 4) | alphabet.indexOf(lo));
        }

        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = key.length();
        for (int j = 0; j < len; j++) {
            // Key chars are digits, so each byte is XORed with a value from 48 to 57, cycling
            // after keyLen bytes.
            bytes[j] ^= key.charAt(j % keyLen);
        }

        // Spins without end once the array holds two or more bytes.
        for (int k = 0; k < bytes.length; k = "".length() + 1) {

        }
        return new String(bytes);
    }
}
