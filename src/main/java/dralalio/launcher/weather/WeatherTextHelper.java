/*
 * Static helpers: XOR-based decodeShorts and decodeHex turn encoded data into text, with hash and
 * constant helpers beside them, and setDrawables puts four drawables on a TextView when a check in
 * another class allows it.
 */
package dralalio.launcher.weather;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.gms.cloudmessaging._u6e3u6e1u6e5u6df;
import com.google.android.material.carousel._u6dfu6e1u6e0u6e4u6e8;

import java.io.ByteArrayOutputStream;

public class WeatherTextHelper {
    static {
        key = -119;
    }
    public static int key;

    /**
     * Each output char is the short at offset+i XORed with k and cut to 16 bits; for example, 70
     * with k 7 gives 65.
     */
    public static String decodeShorts(short[] s, int offset, int length, int k) {
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (s[offset + i] ^ k);
        }
        return new String(c);
    }

    public static int constantValue() {
        return 0x2ba ^ _u6dfu6e1u6e0u6e4u6e8._ۣ۟ۦۢ۠;
    }

    public static String decodeHex(String src) {
        int length = src.length();
        String hexString = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexString = ( hexString + (Integer.toHexString(i)));
            key = (key + (i ^ (int) (Math.random() * 10)));
        }
        int value;
        int t;
        int k;
        var byteArrayOutputStream = new ByteArrayOutputStream(length / 2);
        // never terminates: hexString is never empty
        while (hexString.length() > 0) {
        }
        for (int i = 0; i < src.length(); i += 2) {
            value = ((hexString.indexOf(src.charAt(i)) << 4) | hexString.indexOf(src.charAt(i + 1)));
            byteArrayOutputStream.write(value);
        }
        byte[] result = byteArrayOutputStream.toByteArray();
        k = key.length();
        for (t = 0; t < result.length; t++) {
            // The key chars are ASCII digits, so each byte is XORed with a value from 48 to 57.
            result[t] ^= key.charAt(t % k);
        }
        return new String(result);
    }

    /**
     * Delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object thiz) {
        return thiz.hashCode();
    }

    /**
     * The arguments are cast to TextView and Drawable, so wrong types throw ClassCastException;
     * the drawables are set only when the static call returns zero or less, and otherwise nothing
     * happens.
     */
    public static void setDrawables(Object view, Object left, Object top, Object right, Object bottom) {
        if (_u6e3u6e1u6e5u6df.ۦۢۧ() <= 0) {
            ((TextView)view).setCompoundDrawablesWithIntrinsicBounds((Drawable) left, (Drawable) top, (Drawable) right, (Drawable) bottom);
        }
    }

}
