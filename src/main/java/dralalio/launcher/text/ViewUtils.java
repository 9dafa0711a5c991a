/*
 * Static helpers that decode strings and read from or act on objects passed in as Object, casting
 * each to its expected type. paddingOf, setContentView and controllerOf each depend on a static
 * check: paddingOf falls back to 0, controllerOf falls back to null, and setContentView skips the
 * call when its check fails. getRegistry reads the same padding field with no check.
 */
package dralalio.launcher.text;

import app.launcher.FavoritesPaddingController;
import app.launcher.DeepLinkDependencies;
import app.launcher.ViewContainer;
import app.launcher.StatusController;

import com.google.android.gms.common.util._u6dfu6e1u6e5u6e0u6df;
import com.google.firebase.abt._u6dfu6e3u6e3u6e7u6e1;
import com.google.firebase.crashlytics.ktx._u6dfu6e1u6e0u6e1u6e5;

import java.io.ByteArrayOutputStream;

import org.chromium.net._u6dfu6e3u6e8u6e1u6e3;

public class ViewUtils {
    public static int guardValue = -582;

    // XORs a slice of the given shorts with the key and returns it as a string.
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (data[offset + n] ^ key);
        }
        return new String(chars);
    }

    // The keyboard height last stored on the device profile by HomeActivity.onApplyWindowInsets.
    public static int getRegistry(Object profile) {
        // Unlike paddingOf, this reads bottomPadding with no check, so an argument of another type
        // throws ClassCastException.
        return ((FavoritesPaddingController) profile).bottomPadding;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int paddingOf(Object controller) {
        // Returns bottomPadding when the check is zero or more, and otherwise returns 0 without
        // touching the argument.
        return _u6dfu6e3u6e3u6e7u6e1._ۤۧۤ۠() >= 0 ? ((FavoritesPaddingController) controller).bottomPadding : 0;
    }

    public static void setContentView(Object container, int layoutId) {
        // The layout is set only when the check is zero or negative; otherwise the call does
        // nothing.
        if (_u6dfu6e3u6e8u6e1u6e3._۟ۨۤۧ() <= 0) {
            ((ViewContainer) container).setContentView(layoutId);
        }
    }

    public static int opaqueValue() {
        return 0xfffffd04 ^ _u6dfu6e1u6e0u6e1u6e5._۟ۢۤ;
    }

    // Decodes a hex string and XORs the bytes with a randomly built key.
    public static String decodeHex(String hex) {
        int i = 0;
        String digits = "";
        String key = "";
        for (int n = 0; n < 15; n++) {
            // digits becomes "0123456789abcde", and key gets fifteen values of a random digit
            // XORed with the index, rebuilt on every call.
            digits = new StringBuffer().append(digits).append(Integer.toHexString(n)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ n).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int n = 0; n < hex.length(); n += 2) {
            // Two hex characters make one byte: "7c" gives 7<<4 | 12 = 124.
            stream.write(digits.indexOf(hex.charAt(n)) << 4 | digits.indexOf(hex.charAt(n + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int n = 0; n < length; n++) {
            bytes[n] ^= key.charAt(n % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    public static StatusController controllerOf(Object holder) {
        // Returns controller only when the check is strictly positive, and null otherwise.
        return _u6dfu6e1u6e5u6e0u6df._ۣۧۢ۠() > 0 ? ((DeepLinkDependencies) holder).controller : null;
    }
}
