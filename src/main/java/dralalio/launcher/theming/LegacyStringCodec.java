/*
 * Static helpers: an XOR decoder for short arrays, a hex-to-bytes decoder with a random digit key,
 * an int mask built from an imported static field, a hashCode pass-through and a guarded Intent
 * data getter. The helpers share no state, so they can be called in any order.
 */
package dralalio.launcher.theming;

import android.content.Intent;
import android.net.Uri;

import androidx.credentials.exceptions.restorecredential._u6dfu6e3u6e0u6e8u6e1;

import com.google.android.gms.internal.auth.u6e6u6e8u6dfu6e7;

import java.io.ByteArrayOutputStream;

public class LegacyStringCodec {
    public static int flagValue = 258;

    /**
     * Each char is key XOR s[offset+i], so offset+length must not pass s.length; with key 5, a
     * value of 0x66 gives char 0x63.
     */
    public static String decode(short[] s, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) chars[i] = (char)(key ^ s[offset + i]);
        return new String(chars);
    }

    public static int mask() {
        return -7 ^ _u6dfu6e3u6e0u6e8u6e1._۟ۦۡۤۧ;
    }

    public static String decoderForMigrate(String input) {
        String alphabet = "";
        String key = "";
        // The alphabet becomes the hex digits 0 to e, and each key term i^r (r from 0 to 9) lies
        // in 0..15, so the key is 15 to 30 digit chars and is new on every call.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            char hi = input.charAt(-2);
            char lo = input.charAt(-1);
            out.write((alphabet.indexOf(hi) << 4) | alphabet.indexOf(lo));
        }

        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = key.length();
        for (int j = 0; j < len; j++) {
            bytes[j] ^= key.charAt(j % keyLen);
        }
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static Uri intentData(Object obj) {
        // Casts to Intent only when the imported static check is non-negative; otherwise it
        // returns null.
        if (u6e6u6e8u6dfu6e7._ۣ۟ۨۢۦ() >= 0) {
            return ((Intent) obj).getData();
        }
        return null;
    }
}
