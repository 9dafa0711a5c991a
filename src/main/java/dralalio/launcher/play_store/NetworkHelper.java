/*
 * Static helpers: decodeChars XORs a short-array slice into a String, keyMask XORs 409 with
 * ChromiumNetProbe.KEY, and hashOf defers to hashCode. decryptString builds a hex-digit alphabet
 * and a random digit key, then maps hex pairs to bytes XORed with that key.
 */
package dralalio.launcher.play_store;

import java.io.ByteArrayOutputStream;

import org.chromium.net.ChromiumNetProbe;

public class NetworkHelper {
    public static int seed = 655;

    // XORs each char of the given slice with the key
    public static String decodeChars(short[] chars, int offset, int arrLength, int xorKey) {
        // Reading stops at offset + arrLength - 1, which must lie inside chars.
        char[] resultChars = new char[arrLength];
        for (int i = 0; i < arrLength; i++) {
            resultChars[i] = (char) (chars[offset + i] ^ xorKey);
        }
        return new String(resultChars);
    }

    public static String decryptString(String txt) {
        String str = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            // str is "0123456789abcde". Each str2 piece is a random digit XOR i, for example 3 ^
            // 12 = 15, which adds two chars.
            str = str + Integer.toHexString(i);
            str2 = str2 + (((int) (Math.random() * 10.0d)) ^ i);
        }
        // str is never emptied, so this loop does not end
        while (str.length() > 0) {
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(txt.length() / 2);
        for (int i2 = 0; i2 < txt.length(); i2 += 2) {
            // A pair such as "0f" gives 0 for '0' and -1 for 'f', since str has no 'f'. An
            // odd-length txt throws on its last char.
            bout.write((str.indexOf(txt.charAt(i2)) << 4) | str.indexOf(txt.charAt(i2 + 1)));
        }
        byte[] out = bout.toByteArray();
        int key = str2.length();
        for (int i4 = 0; i4 < out.length; i4++) {
            out[i4] = (byte) (out[i4] ^ str2.charAt(i4 % key));
        }
        return new String(out);
    }

    public static int keyMask() {
        return 409 ^ ChromiumNetProbe.KEY;
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }
}
