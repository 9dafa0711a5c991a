/*
 * Static helpers: decodeChars XORs a short-array slice into a String, keyMask XORs 935 with
 * KeyConstants.KEY, and hashOf defers to hashCode. widthOf and intentOf return a View's width or
 * an Activity's intent only when a probe call is negative, and otherwise return 0 or null.
 * decryptString maps hex pairs to bytes and XORs them with a random digit string.
 */
package dralalio.launcher.play_store;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.AuthProbe;
import com.google.gson.KeyConstants;

import j$.util.concurrent.ConcurrentProbe;

import java.io.ByteArrayOutputStream;

public class ViewHelper {
    public static int seed = 896;

    // XORs each char of the given slice with the key
    public static String decodeChars(short[] chars, int offset, int arrLength, int xorKey) {
        // offset + arrLength must stay within chars. A length of zero returns "".
        char[] resultChars = new char[arrLength];
        for (int i = 0; i < arrLength; i++) {
            resultChars[i] = (char) (chars[offset + i] ^ xorKey);
        }
        return new String(resultChars);
    }

    public static int widthOf(Object obj) {
        // A probe value of zero or above returns 0 without casting or touching the object.
        if (AuthProbe.probe() < 0) {
            return ((View) obj).getWidth();
        }
        return 0;
    }

    public static Intent intentOf(Object obj) {
        // A probe value of zero or above returns null, so callers must expect a missing intent.
        if (ConcurrentProbe.probe() < 0) {
            return ((Activity) obj).getIntent();
        }
        return null;
    }

    public static String decryptString(String txt) {
        String str = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            // str ends as the fifteen chars 0 through e. str2 gets a random digit XOR i per step,
            // which is 0–15 and one or two chars wide.
            str2 = str2 + (((int) (Math.random() * 10.0d)) ^ i);
        }
        // str is never emptied, so this loop does not end
        while (str.length() > 0) {
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(txt.length() / 2);
        for (int i2 = 0; i2 < txt.length(); i2 += 2) {
            // Two chars make one byte: for example, "2b" gives (2<<4)|11 = 43. txt must have an
            // even length.
            bout.write((str.indexOf(txt.charAt(i2)) << 4) | str.indexOf(txt.charAt(i2 + 1)));
        }
        byte[] out = bout.toByteArray();
        int key = str2.length();
        for (int i4 = 0; i4 < out.length; i4++) {
            // The key cycles through str2's digit chars by index modulo its length.
            out[i4] = (byte) (out[i4] ^ str2.charAt(i4 % key));
        }
        return new String(out);
    }

    public static int keyMask() {
        return 935 ^ KeyConstants.KEY;
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }
}
