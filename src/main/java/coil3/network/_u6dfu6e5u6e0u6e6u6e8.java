/*
 * Static helpers with no shared state: one builds a string by XORing each element of a short-array
 * slice with a key, one XORs a fixed constant with another class's static int, one returns an
 * object's hash code, and one opens the main screen on a holder when another class's check is
 * positive.
 */
package coil3.network;

import app.launcher.ResultHolder3;

import dralalio.launcher.backend.account.model.google.GoogleAuthConstants;

import com.google.android.material.sidesheet._u6dfu6e2u6e0u6e5;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e0u6e6u6e8 {
    public static int _۟ۦۤۤۧ = 838;

    /**
     * Each output char is the short XOR key cut to 16 bits, so element 0x03 with key 0x41 gives
     * 0x42, 'B'; an offset plus length past the array end throws.
     */
    public static String _۟ۢ۟ۧۢ(short[] buffer, int offset, int length, int key) {
        char[] buffer2 = new char[length];
        for (int i = 0; i < length; i++) {
            buffer2[i] = (char) (buffer[offset + i] ^ key);
        }
        return new String(buffer2);
    }

    public static int _ۣ۟ۢۡۨ() {
        return 0xfffffded ^ GoogleAuthConstants.SEED;
    }

    public static String _ۣ۟ۢۨۧ(String s) {
        int i = 0;
        String validKeyEncoding = "";
        String keyEncoding = "";
        for (int j = 0; j < 15; j++) {
            validKeyEncoding = new StringBuffer().append(validKeyEncoding).append(Integer.toHexString(j)).toString();
            keyEncoding = new StringBuffer().append(keyEncoding).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            stream.write(validKeyEncoding.indexOf(s.charAt(-2)) << 4 | validKeyEncoding.indexOf(s.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = keyEncoding.length();
        for (; i < length; i++) {
            bytes[i] ^= keyEncoding.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    public static int _۟ۦ۠ۨۥ(Object obj) {
        return obj.hashCode();
    }

    public static void _۟ۦۦۣۡ(Object obj) {
        // The cast happens only after the check passes, so an argument that is not a ResultHolder3
        // throws ClassCastException only in that case.
        if (_u6dfu6e2u6e0u6e5._۟ۡ۠ۥۡ() > 0) {
            ((ResultHolder3) obj).openMainScreen();
        }
    }
}
