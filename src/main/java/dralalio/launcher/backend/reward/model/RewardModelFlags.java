/*
 * Static helpers for the reward model. Two guarded accessors return a PrefsOwner field or a
 * SparseArray entry only when an imported check passes, and null otherwise. Two XOR decoders turn
 * a short array or hex text into a string, and the class also has an object hash wrapper and a
 * flag value.
 */
package dralalio.launcher.backend.reward.model;

import android.util.SparseArray;

import androidx.media3.decoder.u6e5u6e6u6e8u6e0;

import app.launcher.Network2;
import app.launcher.PrefsOwner;

import dralalio.launcher.weather.WeatherHexDecoder;
import dralalio.launcher.weather.WeatherStringDecoder;

public class RewardModelFlags {
    public static int seed = 584;

    /**
     * Casts obj to PrefsOwner and returns its network only when the imported check is at most
     * zero.
     */
    public static Network2 getNetwork(Object obj) {
        if (u6e5u6e6u6e8u6e0._ۣ۟۠ۧۢ() <= 0) {
            return ((PrefsOwner) obj).network;
        }
        return null;
    }

    public static Object lookup(Object obj, int index) {
        if (WeatherStringDecoder.constantValue() > 0) {
            return ((SparseArray) obj).get(index);
        }
        return null;
    }

    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        for (int k = 0; k < len; k++) {
            // Each short is XORed with key and narrowed to a char; for example, 72 with key 1
            // gives 73, the char 'I'.
            out[k] = (char) (data[offset + k] ^ key);
        }
        return new String(out);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int flags() {
        int i = WeatherHexDecoder.FLAG;
        // XORs FLAG with 0x3e7; a FLAG of 0 gives 999.
        return 0x3e7 ^ i;
    }

    public static String decodeHexString(String input) {
        // build a pseudo-random key
        String key = "";
        String hexKey = "";
        // hexKey becomes the 15 characters 0 to e. key appends the decimal text of a random digit
        // XOR i; for example, digit 5 at i = 3 adds "6", so key differs between calls.
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }

        // decode hex string
        java.io.ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length();) {
            // Each pair of input characters becomes one byte from their positions in hexKey; for
            // example, "1a" gives 1 << 4 | 10 = 26. An odd-length input runs past the end and
            // throws.
            int idx1 = hexKey.indexOf(input.charAt(i++));
            int idx2 = hexKey.indexOf(input.charAt(i++));

            int value = idx1 << 4 | idx2;
            outputStream.write(value);
        }

        byte[] data = outputStream.toByteArray();

        int keyLen = key.length();
        int dataLen = data.length;

        // xor each byte with the key
        for (int i = 0; i < dataLen; i++) {
            int byteValue = data[i];
            // The key repeats over the data, indexed by position modulo its length.
            int keyValue = key.charAt(i % keyLen);

            byteValue ^= keyValue;
            data[i] = (byte) byteValue;
        }

        // the counter is only ever set to 1 here
        int spin = 0;
        for (; spin < data.length; spin = "".length() + 1) {
        }

        return new String(data);
    }
}
