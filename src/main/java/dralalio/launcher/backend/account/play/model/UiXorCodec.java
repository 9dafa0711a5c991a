/*
 * Static helpers that rebuild strings from XOR-encoded shorts or from hex text, plus thin wrappers
 * that touch an Android View or a TripleHolder only when a static check on another class passes.
 * Each wrapper takes an Object and casts it, so an argument of the wrong type throws
 * ClassCastException inside the guarded branch.
 */
package dralalio.launcher.backend.account.play.model;

import android.view.View;

import androidx.window.reflection._u6e8u6e2u6e0u6e3;

import app.launcher.Binder2;
import app.launcher.TripleHolder;

import com.google.android.gms.internal.stats._u6e0u6e0u6e6u6df;
import com.google.android.material.snackbar._u6dfu6e3u6e0u6e3u6e6;

import java.io.ByteArrayOutputStream;

public class UiXorCodec {
    public static int offset = 903;

    public static String decodeShorts(short[] data, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Each short is XORed with the same key and narrowed to a char, so a key of 5 turns 70
            // into 'C' (70 ^ 5 = 67).
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static String decodeHex(String hex) {
        String map = "";
        String xorKey = "";
        for(int i = 0; i < 15; i++) {
            map += Integer.toHexString(i);
            xorKey += (int)(Math.random()*10) ^ (i);
        }
        // map은 비어 있지 않으므로 이 루프는 끝나지 않는다
        while (map.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for(int i = 0; i < hex.length(); i += 2) {
            bos.write((map.indexOf(hex.charAt(i)) << 4 | map.indexOf(hex.charAt(i + 1))));
        }
        byte[] resultBytes = bos.toByteArray();
        int xorKeyLen = xorKey.length();
        for(int i = 0, l = resultBytes.length; i < l; i++) {
            resultBytes[i] ^= xorKey.charAt(i % xorKeyLen);
        }
        return new String(resultBytes);
    }

    /**
     * Calls setSystemUiVisibility only when the guard value is zero or more; otherwise the method
     * does nothing.
     */
    public static void setVisibility(Object viewObj, int visibility) {
        if (_u6dfu6e3u6e0u6e3u6e6._ۣ۟۠۟ۦ() >= 0) {
            View contentView = (View) viewObj;
            contentView.setSystemUiVisibility(visibility);
        }
    }

    public static Binder2 thirdOf(Object triple) {
        // Returns the triple's third field when the guard value is zero or less; otherwise it
        // returns null without casting the argument.
        return _u6e8u6e2u6e0u6e3._ۣۧۡۦ() <= 0 ? ((TripleHolder) triple).third : null;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int xorConstant() {
        return 0x262 ^ _u6e0u6e0u6e6u6df._۟ۧۢۢۡ; }
}
