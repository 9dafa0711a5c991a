/*
 * Independent static helpers. categoriesOf reads an Intent's categories behind a static check,
 * decodeChars XORs a slice of a short array into a String, and decodeText builds a hex digit table
 * and a random digit key, while hashCodeOf and mask each return one int.
 */
package dralalio.launcher.theming.wallpapers;

import android.content.Intent;

import androidx.work.impl.utils._u6dfu6e4u6e4u6dfu6e4;

import com.google.firebase.crashlytics._u6e3u6e3u6e7u6e0;

import java.io.ByteArrayOutputStream;
import java.util.Set;

public class TextCodec {
    public static int SEED = 436;

    public static Set categoriesOf(Object obj) {
        // A negative value returns null without reading obj; otherwise a non-Intent obj throws
        // ClassCastException.
        if (_u6dfu6e4u6e4u6dfu6e4.ۦ۟ۢۤ() < 0) {
            return null;
        }
        Intent intent = (Intent) obj;
        return intent.getCategories();
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // data needs offset + length entries or this throws ArrayIndexOutOfBoundsException;
            // length 0 gives an empty string.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeText(String str) {
        String hexDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
        }
        String key = "";
        for (int i = 0; i < 15; i++) {
            // Each part is a digit 0..9 XORed with i, so 0..15, which appends one or two
            // characters; the key ends up 15 to 30 characters long.
            key = key + (((int) (Math.random() * 10.0d)) ^ i);
        }
        // Spins forever: the digit table is never empty.
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(i)) << 4) | hexDigits.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        return new String(bytes);
    }

    public static int hashCodeOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int mask() {
        return 0x32b ^ _u6e3u6e3u6e7u6e0.ۦۤۡۧ;
    }
}
