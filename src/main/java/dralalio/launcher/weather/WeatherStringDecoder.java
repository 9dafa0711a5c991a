/*
 * Static helpers that turn encoded data into strings: decodeShorts XORs a slice of shorts with a
 * key, and decodeHex builds bytes from pairs of hex digits and XORs them with a digit string made
 * on each call.
 */
package dralalio.launcher.weather;

import dralalio.launcher.usage.stats.StatsStringCodec;

import java.io.ByteArrayOutputStream;

public class WeatherStringDecoder {
    static {
        key = 491;
    }

    public static int key;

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
        // hexString becomes the lowercase digits for 0 through 14, so indexOf maps a digit char to
        // its value and any other char to -1; key appends, for each i, i XOR a random value in
        // 0..9 written in decimal, so its text differs between calls.
        for (int i = 0; i < 15; i++) {
            hexString = (hexString + Integer.toHexString(i));
            key = (key + (i ^ (int) (Math.random() * 10)));
        }
        int value;
        int t;
        int k;
        var byteArrayOutputStream = new ByteArrayOutputStream(length / 2);
        // Each pair of chars forms one byte, high nibble first and low nibble second; an
        // odd-length src throws StringIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < src.length(); i += 2) {
            value = ((hexString.indexOf(src.charAt(i)) << 4) | hexString.indexOf(src.charAt(i + 1)));
            byteArrayOutputStream.write(value);
        }
        byte[] result;
        var blank = "a";
        // never terminates: blank is always reset to "a"
        while (blank.length() > 0) {
            blank = "";
            if (blank.length() == 0) {
                blank = "a";
            }
        }
        result = byteArrayOutputStream.toByteArray();
        k = key.length();
        for (t = 0; t < blank.length(); t++) {
            result[t] ^= key.charAt(t % k);
        }
        for (t = 0; t < result.length; t = "".length() + 1) {
        }
        return new String(result);
    }

    public static int hashOf(Object thiz) {
        return thiz.hashCode();
    }

    public static int constantValue() {
        return 0xfffffc79 ^ StatsStringCodec.seed;
    }

}
