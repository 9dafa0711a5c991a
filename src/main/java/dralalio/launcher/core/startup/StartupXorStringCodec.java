/*
 * Holds accessors that read home-screen and activity state through casts, gated by checks from
 * other classes. It also decodes pair-of-digit strings into bytes XORed with a random key. Its
 * other helpers are a char-array XOR decode, a hash helper and a constant-derived key.
 */
package dralalio.launcher.core.startup;

import android.content.SharedPreferences;

import androidx.window.layout.adapter.extensions._u6dfu6e5u6e2u6e7u6e0;

import app.launcher.ActivityState;
import app.launcher.AnalyticsLogger;

import dralalio.launcher.categorization.ObfuscatedStringDecoder;
import dralalio.launcher.ui.HomeActivity;

import com.google.common.io._u6e3u6e8u6e5u6e5;

import java.io.ByteArrayOutputStream;

public class StartupXorStringCodec {
    public static int seed = -800;

    public static int hash(Object input) {
        return input.hashCode();
    }

    /**
     * XORs length chars from offset xorKey with chunkSeed; for example, offset 0 and length 2 read
     * chars[0] and chars[1].
     */
    public static String decodeChars(short[] chars, int xorKey, int length, int chunkSeed) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[xorKey + i] ^ chunkSeed);
        }
        return new String(result);
    }

    /**
     * The result depends on the current value of the other class's static field.
     */
    public static int computeKey() {
        return 0x7d ^ _u6e3u6e8u6e5u6e5._ۣۨۧ;
    }

    /**
     * Returns homeSettings only when the other class's check returns zero or less, and null
     * otherwise. In the first case, an argument that is not a HomeActivity throws
     * ClassCastException.
     */
    public static AnalyticsLogger getHomeSettings(Object homescreenFragment) {
        return _u6dfu6e5u6e2u6e7u6e0._ۨۦۡۡ() <= 0 ? ((HomeActivity) homescreenFragment).homeSettings : null;
    }

    /**
     * Casts without a check, so anything but a HomeActivity throws ClassCastException.
     */
    public static androidx.lifecycle.MutableLiveData getSessionState(Object activity) {
        return ((HomeActivity) activity).sessionState;
    }

    /**
     * Gives the ActivityState's preferences when mask() returns zero or less, and null otherwise.
     */
    public static SharedPreferences getPreferences(Object ctx) {
        return ObfuscatedStringDecoder.mask() <= 0 ? ((ActivityState) ctx).preferences : null;
    }

    public static String decodeString(String input) {
        // hex digits 0-e and a random key
        String chars = "";
        String keys = "";
        // Fifteen passes give the table "0123456789abcde" and a key of random digits, each XORed
        // with its index.
        for (int i = 0; i < 0xf; i++) {
            chars += Integer.toHexString(i);
            keys += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // throws for any non-empty input
        while (input.length() > 0)
            baos.write((chars.indexOf(input.charAt(0xFFFFFFFE)) << 4) | chars.indexOf(input.charAt(0xFFFFFFFF)));
        byte[] bytes = baos.toByteArray();
        // Each byte is XORed with the character code of a key digit, with the key reused modulo
        // its length.
        int lA = bytes.length, lB = keys.length();
        for (int i = 0; i < lA; i++) {
            bytes[i] ^= keys.charAt(i % lB);
        }
        return new String(bytes);
    }
}
