/*
 * Static helpers that XOR-decode text and run cast-and-call wrappers. triggerRefresh,
 * assignAdapter and dataSize act only when a static method of another class returns a value of the
 * matching sign; otherwise they do nothing or return 0. decodeChars and decodePattern keep no
 * state between calls.
 */
package dralalio.launcher.backend.application.model;

import androidx.lifecycle._u6e1u6e5u6e1u6e5;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.PageAdapter2;
import app.launcher.Refreshable;

import com.google.android.material.bottomappbar._u6e1u6e2u6e0u6e6;
import com.google.firebase.abt._u6dfu6e4u6e7u6e3u6e1;

import j$.util.stream._u6e4u6e6u6e6u6e5;

import java.io.ByteArrayOutputStream;
import java.util.Collection;

public class ViewHelper {
    public static int mask = -475;

    public static int computeKey() {
        // The other class's static field is read on every call, so the result follows its current
        // value.
        return 0xfffffd38 ^ _u6e1u6e5u6e1u6e5._ۣ۟ۧۢۤ;
    }

    /**
     * Decodes length shorts from start with one XOR key. A range past the array throws, and length
     * 0 gives "".
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static void triggerRefresh(Object trigger) {
        // refresh is called only when the check returns a negative value; otherwise the trigger is
        // neither cast nor touched.
        if (_u6e1u6e2u6e0u6e6._ۢۥ۠ۧ() < 0) {
            ((Refreshable) trigger).refresh();
        }
    }

    public static String decodePattern(String input) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // the key digits are drawn at random on every call
        for (int i = 0; i < 15; i++) {
            // hexDigits becomes "0123456789abcde", and the key is random decimal digits XORed with
            // i, so its length varies per call.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            bos.write((hexDigits.indexOf(input.charAt(-2)) << 4) | hexDigits.indexOf(input.charAt(-1)));
        }
        byte[] data = bos.toByteArray();
        int dataLen = data.length;
        int keyLen = key.length();
        for (; index < dataLen; index++) {
            // Each byte is XORed with a key character, and index % keyLen wraps around the key.
            data[index] ^= key.charAt(index % keyLen);
        }
        return new String(data);
    }

    public static void assignAdapter(Object target, Object adapter) {
        // The adapter must be a PageAdapter2 and the target a RecyclerView, or the cast throws
        // ClassCastException when the check passes.
        if (_u6e4u6e6u6e6u6e5._۠ۦۣ۟() >= 0) {
            ((RecyclerView) target).setAdapter((PageAdapter2) adapter);
        }
    }

    public static int dataSize(Object source) {
        // A zero result cannot tell an empty collection apart from a failed check, because both
        // paths return 0.
        if (_u6dfu6e4u6e7u6e3u6e1._۟ۥۣۢۡ() < 0) {
            return ((Collection) source).size();
        }
        return 0;
    }

    public static int hashCodeOf(Object s) {
        // A null argument throws NullPointerException.
        return s.hashCode();
    }
}
