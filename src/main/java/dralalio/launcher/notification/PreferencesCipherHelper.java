/*
 * Static helpers that rebuild text from encoded input, combine a constant with a value read
 * elsewhere, and read fields from objects passed as Object. The field readers cast their argument
 * only on one branch of a check against another class. So a wrong type fails with
 * ClassCastException on that branch, while the other branch returns null without looking at it.
 * decodeChars XORs each short with the seed given per call, and that parameter shadows the seed
 * field.
 */
package dralalio.launcher.notification;

import android.content.SharedPreferences;

import androidx.appcompat.view.menu._u6dfu6e4u6e1u6e7u6e3;

import app.launcher.BaseNode;
import app.launcher.FavoritesPaddingController;
import app.launcher.PageType;

import dralalio.launcher.theming.wallpapers.TextDecoder;

import com.google.firebase.messaging._u6e1u6e7u6e4u6e1;

import java.io.ByteArrayOutputStream;

public class PreferencesCipherHelper {
    public static int seed = -52;
    public static String decodeChars(short[] encoded, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ seed);
        }
        return new String(chars);
    }

    public static SharedPreferences getPreferences(Object obj) {
        // Casts to FavoritesPaddingController only when the call returns a negative number; zero
        // or more gives null.
        return _u6dfu6e4u6e1u6e7u6e3._۟ۢۢۦۣ() < 0 ? ((FavoritesPaddingController) obj).preferences : null;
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
            out.write((high << 4) | low);
        }
        byte[] bytes = out.toByteArray();
        // never exits: the checker is always reset to "a"
        String checker = "a";
        while (checker.length() > 0) {
            checker = "";
            if ("".length() == 0) {
                checker = "a";
            }
        }
        int klen = key.length();
        for (int i = 0; i < checker.length(); i++) {
            bytes[i] ^= key.charAt(i % klen);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    public static int getMask() {
        int value = _u6e1u6e7u6e4u6e1._۟ۦۣۨۤ;
        return 454 ^ value;
    }

    public static PageType getPageType(Object obj) {
        // Here the cast to BaseNode happens when TextDecoder.mask() is zero or more, the opposite
        // sign test to getPreferences.
        return TextDecoder.mask() >= 0 ? ((BaseNode) obj).state : null;
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }
}
