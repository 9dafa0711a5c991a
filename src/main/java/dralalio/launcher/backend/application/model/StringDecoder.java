/*
 * Static helpers that XOR-decode text and read single fields from objects passed in as Object.
 * decodeChars XORs a slice of shorts with one key. decodeString turns hex pairs into bytes and
 * XORs them with a key built from random digits. computeFlag, getPadding, getIoDispatcher and
 * getSectionModel depend on static values or methods of other classes, and the three getters
 * return 0 or null instead of casting when their check fails.
 */
package dralalio.launcher.backend.application.model;

import androidx.appcompat.app._u6dfu6e6u6e6u6e6;

import app.launcher.FavoritesPaddingController;
import app.launcher.Insets2;
import app.launcher.Network2;
import app.launcher.SectionScrollbarController;

import com.google.android.gms.fido.u2f.api.common._u6dfu6e1u6e2u6dfu6e3;
import com.google.android.libraries.identity.googleid._u6e7u6e2u6e7u6e2;
import com.google.firebase.ktx._u6dfu6e1u6e1u6dfu6e7;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 779;

    public static int computeFlag() {
        // The result changes whenever the other class's static field changes, because it is read
        // on each call.
        return 0x306 ^ _u6dfu6e6u6e6u6e6._۟ۦۦۦۧ;
    }

    /**
     * Each short in data[start .. start+length) is XORed with key and cut to 16 bits, so data
     * {0x41} with key 1 gives "@". A range past the array's end throws
     * ArrayIndexOutOfBoundsException, a negative length throws NegativeArraySizeException, and a
     * length of 0 gives "".
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String input) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // the key digits are drawn at random on every call
        for (int i = 0; i < 15; i++) {
            // hexDigits ends up as "0123456789abcde", so indexOf returns a digit's value, and any
            // character not in it returns -1.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // A random digit from 0 to 9 XORed with i can reach 15, and two-digit results append
            // two characters, so the key is 15 or more characters long and its length varies
            // between calls.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Two input characters make each byte, so an odd-length input throws
            // StringIndexOutOfBoundsException at charAt(i + 1).
            bos.write((hexDigits.indexOf(input.charAt(i)) << 4) | hexDigits.indexOf(input.charAt(i + 1)));
        }
        byte[] data = bos.toByteArray();
        int dataLen = data.length;
        int keyLen = key.length();
        for (int i = 0; i < dataLen; i++) {
            // The key repeats cyclically: with keyLen 17, byte 20 is XORed with key character 3.
            data[i] ^= key.charAt(i % keyLen);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static int hashCodeOf(Object s) {
        // A null argument throws NullPointerException.
        return s.hashCode();
    }

    /**
     * Returns 0 when the check reports a positive value; otherwise the model must be an Insets2 or
     * the cast throws.
     */
    // The height the keyboard (IME) insets take at the bottom.
    public static int normalize(Object insets) {
        // Any type other than androidx.core.graphics.Insets throws ClassCastException.
        return ((androidx.core.graphics.Insets) insets).bottom;
    }

    public static int getPadding(Object model) {
        if (_u6dfu6e1u6e2u6dfu6e3._ۨۦۢۤ() > 0) {
            return 0;
        }
        return ((Insets2) model).bottom;
    }

    public static int getIoDispatcher(Object model) {
        // topPadding is read only when the check returns a negative value; otherwise the result is
        // 0 and the model is never cast.
        if (_u6e7u6e2u6e7u6e2._۟ۤۦ۠ۤ() < 0) {
            return ((FavoritesPaddingController) model).topPadding;
        }
        return 0;
    }

    public static Network2 getSectionModel(Object model) {
        // When the check is negative the result is null, so callers must handle a missing section
        // model.
        if (_u6dfu6e1u6e1u6dfu6e7._ۣۣۡۢ() >= 0) {
            return ((SectionScrollbarController) model).sectionModel;
        }
        return null;
    }
}
