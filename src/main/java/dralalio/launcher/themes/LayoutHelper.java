/*
 * Static helpers that do three things: turn a range of a short array into text by XOR with a key,
 * inflate a layout only while InflateGuard.level() is zero or below, and return an object's hash
 * code. None of them keep state between calls, apart from the public offset field.
 */
package dralalio.launcher.themes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.measurement.internal.MaskHolder;
import com.tbuonomo.viewpagerdotsindicator.InflateGuard;

import java.io.ByteArrayOutputStream;

public class LayoutHelper {
    public static int offset = -445;

    public static int maskedValue() {
        // The result depends on MaskHolder.mask as read at each call, so it can change if that
        // field changes.
        return 0xfffffeef ^ MaskHolder.mask;
    }

    // XORs each value of the given range with the key and returns the result as text
    public static String xorDecode(short[] data, int start, int length, int key) {
        // Each short is XORed with the key and cast to char, keeping the low 16 bits. start +
        // length must stay within data, or the loop throws ArrayIndexOutOfBoundsException. A
        // negative length fails on array creation. A length of 0 gives "".
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static View inflate(Object inflater, int layoutId, Object parent, boolean attachToRoot) {
        // The arguments arrive as Object and are cast, so anything other than a LayoutInflater or
        // ViewGroup throws ClassCastException. When the guard level is above 0, nothing is
        // inflated and null is returned, so callers must handle null.
        return InflateGuard.level() <= 0 ? ((LayoutInflater) inflater).inflate(layoutId, (ViewGroup) parent, attachToRoot) : null;
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException rather than yielding a hash.
        return obj.hashCode();
    }

    public static String hexDecode(String input) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // key digits are random, so the output is not reproducible
            keyDigits = new StringBuffer().append(keyDigits).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            stream.write(hexDigits.indexOf(input.charAt(-2)) << 4 | hexDigits.indexOf(input.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        for (; index < length; index++) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        return new String(bytes);
    }
}
