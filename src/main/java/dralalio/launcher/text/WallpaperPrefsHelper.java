/*
 * Static helpers that decode strings and forward calls to platform and app objects passed in as
 * Object, each cast to its expected type. Each forwarding method runs only when a separate static
 * check agrees. getBoolean reads a SharedPreferences value, navigatorOf returns a launcher's
 * resultHandler, and setWallpaperOffsets moves the wallpaper through WallpaperManager.
 */
package dralalio.launcher.text;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.os.IBinder;

import app.launcher.WallpaperLauncher;
import app.launcher.PermissionNavigator;

import dralalio.launcher.core.XorStringCodecTwo;
import dralalio.launcher.niagarald.NiagaraldHelper;

import com.google.android.datatransport.runtime.synchronization.u6e5u6dfu6e0u6e3;

import j$.util.stream.u6e6u6e7u6e0;

import java.io.ByteArrayOutputStream;

public class WallpaperPrefsHelper {
    public static int guardValue = -315;

    // XORs a slice of the given shorts with the key and returns it as a string.
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (data[offset + n] ^ key);
        }
        return new String(chars);
    }

    public static int opaqueValue() {
        return 0x3cb ^ u6e6u6e7u6e0.ۥۢۢۡ;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static boolean getBoolean(Object prefs, Object key, boolean defaultValue) {
        // Reads the preference only when NiagaraldHelper.opaqueValue() is negative; otherwise it
        // returns false whatever defaultValue is.
        return NiagaraldHelper.opaqueValue() < 0 ? ((SharedPreferences) prefs).getBoolean((String) key, defaultValue) : false;
    }

    // Decodes a hex string and XORs the bytes with a randomly built key.
    public static String decodeHex(String hex) {
        int i = 0;
        String digits = "";
        String key = "";
        for (int n = 0; n < 15; n++) {
            // After the loop digits holds the fifteen characters 0 to 9 and a to e, and key holds
            // random values that differ between calls.
            digits = new StringBuffer().append(digits).append(Integer.toHexString(n)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ n).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int n = 0; n < hex.length(); n += 2) {
            // A byte is the index of the first character times 16 plus the index of the second:
            // "1e" gives 16 + 14 = 30.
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

    public static PermissionNavigator navigatorOf(Object launcher) {
        // Returns resultHandler when XorStringCodecTwo.computeKey() is zero or more, and null
        // otherwise.
        return XorStringCodecTwo.computeKey() >= 0 ? ((WallpaperLauncher) launcher).resultHandler : null;
    }

    public static void setWallpaperOffsets(Object manager, Object windowToken, float xOffset, float yOffset) {
        // The offsets go straight to WallpaperManager, which takes a fraction from 0 to 1 along
        // each axis; the call happens only when the check is positive.
        if (u6e5u6dfu6e0u6e3._ۣۡۢ۟() > 0) {
            ((WallpaperManager) manager).setWallpaperOffsets((IBinder) windowToken, xOffset, yOffset);
        }
    }
}
