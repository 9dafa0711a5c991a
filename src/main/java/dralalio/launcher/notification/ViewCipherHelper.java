/*
 * Static helpers that rebuild text from encoded input, combine a constant with a value read
 * elsewhere, and read the scrim view of a HomeActivity. decodeChars XORs each short with the seed
 * passed in, which shadows the seed field. scrimViewOf casts its argument only when a call to
 * another class returns a positive number, and otherwise returns null.
 */
package dralalio.launcher.notification;

import android.view.View;

import dralalio.launcher.ui.HomeActivity;

import com.google.android.gms.measurement._u6dfu6e7u6e0u6e7u6e2;
import com.google.android.material.carousel._u6dfu6e1u6e0u6e4u6e8;

import java.io.ByteArrayOutputStream;

public class ViewCipherHelper {
    public static int seed = 491;
    public static String decodeChars(short[] encoded, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // offset + length must stay within the array; for example, seed 1 turns 0x40 into
            // 0x41, which is 'A'.
            chars[i] = (char) (encoded[offset + i] ^ seed);
        }
        return new String(chars);
    }

    public static String decodeString(String encoded) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table = table + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // reads at negative indexes, so it throws for any non-empty input
        while (encoded.length() > 0) {
            int high = table.indexOf(encoded.charAt(-2));
            int low = table.indexOf(encoded.charAt(-1));
            out.write((high << 4) | low);
        }
        byte[] bytes = out.toByteArray();
        int klen = key.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key.charAt(i % klen);
        }
        return new String(bytes);
    }

    public static View scrimViewOf(Object obj) {
        return _u6dfu6e7u6e0u6e7u6e2._ۣ۟ۦۥ۠() > 0 ? ((HomeActivity) obj).scrimView : null;
    }

    public static int getMask() {
        int value = _u6dfu6e1u6e0u6e4u6e8._ۣ۟ۦۢ۠;
        // XOR is its own inverse, so XORing the result with the same constant gives back the
        // field's value.
        return 0xffffffb8 ^ value;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
