/*
 * Static helpers that rebuild text from encoded input and read a field from a passed object. Both
 * decoders XOR data with a key: decodeChars XORs shorts with a seed given per call, and
 * decodeString first turns character pairs into bytes. getMask and getGuideline read values from
 * other classes at call time, so nothing is cached here.
 */
package dralalio.launcher.notification;

import androidx.constraintlayout.widget.Guideline;
import androidx.loader.app._u6dfu6e2u6e0u6e2u6e3;

import dralalio.launcher.ui.HomeActivity;

import com.android.billingclient.api._u6e3u6e1u6e8u6e3;

import java.io.ByteArrayOutputStream;

public class GuidelineCipherHelper {
    public static int seed = -701;
    public static String decodeChars(short[] encoded, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR with the seed, then the cast keeps the low 16 bits; for example, seed 3 and
            // value 0x42 give 0x41, which is 'A'.
            chars[i] = (char) (encoded[offset + i] ^ seed);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String encoded) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table = table + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            int high = table.indexOf(encoded.charAt(j));
            int low = table.indexOf(encoded.charAt(j + 1));
            // Each pair of characters becomes one byte, with the first character giving the high
            // four bits.
            out.write((high << 4) | low);
        }
        byte[] bytes = out.toByteArray();
        int klen = key.length();
        int k = 0;
        while (k < bytes.length) {
            bytes[k] ^= key.charAt(k % klen);
            k++;
        }
        // never exits once there is more than one byte
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    public static int getMask() {
        int value = _u6e3u6e1u6e8u6e3._۟ۡۦۨۦ;
        return 0xfffffed9 ^ value;
    }

    public static Guideline getGuideline(Object obj) {
        return _u6dfu6e2u6e0u6e2u6e3._۠ۦۢۦ() < 0 ? ((HomeActivity) obj).guideline : null;
    }
}
