/*
 * Static helpers that rebuild strings from encoded input and pull a HomeActivity out of another
 * object. decodeString parses hex pairs into bytes and XORs each with a digit string built on each
 * call, and decodeShorts XORs a short slice with one key. activityOf and getSeed depend on static
 * values in other classes, so results follow their state at call time.
 */
package androidx.media3.decoder;

import app.launcher.ActivityState;

import dralalio.launcher.notification.ViewCipherHelper;
import dralalio.launcher.purchase.ui.EncodedStringUtil;
import dralalio.launcher.ui.HomeActivity;

import java.io.ByteArrayOutputStream;

public class DecoderStringHelper {
    public static int seed = -230;

    public static String decodeShorts(short[] data, int k, int off, int key) {
        char[] value = new char[off];
        for (int i = 0; i < off; i++) {
            value[i] = (char) (data[k + i] ^ key);
        }
        return new String(value);
    }

    public static int getSeed() {
        return 0xffffff18 ^ ViewCipherHelper.seed;
    }

    public static HomeActivity activityOf(Object view) {
        // view is cast only when EncodedStringUtil.checkValue() is positive, so a wrong type then
        // throws ClassCastException; otherwise null returns.
        return EncodedStringUtil.checkValue() > 0 ? ((ActivityState) view).activity : null;
    }

    public static int objectHash(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String value) {
        String str = "";
        String r = "";
        // hex digit table "0".."e" and a key made of random digits
        for (int digit = 0; digit < 15; digit++) {
            str = str + Integer.toHexString(digit);
            r = r + (digit ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);
        for (int pos = 0; pos < value.length(); pos += 2) {
            // Two characters give one byte, high nibble first: "4d" becomes 0x4d; an odd-length
            // value throws.
            baos.write((str.indexOf(value.charAt(pos)) << 4) | str.indexOf(value.charAt(pos + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int m = r.length();
        for (int i = 0; i < length; i++) {
            // Each byte i is XORed with key character i % m, wrapping once the key runs out; bytes
            // are then read with the platform default charset.
            bytes[i] = (byte) (r.charAt(i % m) ^ bytes[i]);
        }
        return new String(bytes);
    }
}
