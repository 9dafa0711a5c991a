/*
 * Static helpers that rebuild text from encoded input, report device state and read fields from
 * objects passed as Object. Each field reader compares the result of a call to another class with
 * zero and casts its argument only on one side; otherwise it returns null, or false for
 * isAtLeastSCheck. decodeChars XORs shorts with the seed given per call, which shadows the seed
 * field. sideSheetMask XORs a constant with a static field read at call time. Nothing is cached,
 * so every call reads current values.
 */
package dralalio.launcher.notification;

import app.launcher.BuildVersions;
import app.launcher.EventItem;
import app.launcher.HomeScrollController;
import app.launcher.ItemList;
import app.launcher.PaletteState;

import com.google.android.material.search._u6e2u6e7u6e7;
import com.google.android.material.sidesheet._u6dfu6e2u6e0u6e5;
import com.google.common.collect._u6dfu6e5u6e0u6e1u6e4;

import j$.com.android.tools.r8._u6dfu6e7u6e5u6e1u6e8;

import java.io.ByteArrayOutputStream;

public class TextCipherHelper {
    public static int seed = -807;
    public static String decodeChars(short[] encoded, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ seed);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    // Onboarding is suppressed while a monkey test drives the device.
    public static boolean isSuppressed() {
        return android.app.ActivityManager.isUserAMonkey();
    }

    public static boolean isAtLeastSCheck() {
        // Returns the stored flag only when the call gives zero or less; a positive result yields
        // false whatever the flag holds.
        return _u6dfu6e5u6e0u6e1u6e4._۟ۥۤۥۥ() <= 0 ? BuildVersions.isAtLeastS : false;
    }

    public static String decodeString(String encoded) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table = table + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        // never exits: the table is never empty
        while (table.length() > 0) {}
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            int high = table.indexOf(encoded.charAt(j));
            int low = table.indexOf(encoded.charAt(j + 1));
            out.write((high << 4) | low);
        }
        byte[] bytes = out.toByteArray();
        int klen = key.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key.charAt(i % klen);
        }
        return new String(bytes);
    }

    public static ItemList toItemList(Object obj) {
        // The test here is strictly positive, so zero gives null, unlike getVisibleState, which
        // accepts zero.
        return _u6dfu6e7u6e5u6e1u6e8._ۣ۟۠ۢۢ() > 0 ? ((EventItem) obj).listeners : null;
    }

    public static int sideSheetMask() {
        int value = _u6dfu6e2u6e0u6e5._ۣ۟ۧۡ۟;
        return 0xffffff7f ^ value;
    }

    public static PaletteState getVisibleState(Object view) {
        return (_u6e2u6e7u6e7._۠ۥ۟ۦ() >= 0)
                ? ((HomeScrollController) view).visibleState
                : null;
    }
}
