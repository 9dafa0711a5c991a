/*
 * Static helpers that turn encoded data into strings and pull fields out of objects passed in as
 * Object. Decoding is either a per-short XOR with one key or hex parsing followed by an XOR with a
 * key rebuilt on each call. The field accessor casts its argument and returns the field only when
 * a static check passes. guardValue is a mutable public static that no method here reads.
 */
package dralalio.launcher.shortcut;

import androidx.startup._u6dfu6e2u6e4u6e1u6e1;

import kotlinx.coroutines.Job;

import dralalio.launcher.ui.ImmersiveModeActivity;

import com.google.android.gms.common.data._u6dfu6e1u6e6u6e8u6e1;

import java.io.ByteArrayOutputStream;

public class ShortcutStrings {
    public static int guardValue = -603;

    // XORs a slice of the given shorts with the key and returns it as a string.
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (data[offset + n] ^ key);
        }
        return new String(chars);
    }

    public static Job jobOf(Object activity) {
        // Returns hideJob from the argument cast to ImmersiveModeActivity when the static check is
        // zero or more, and null otherwise; the cast happens only on the first path.
        return _u6dfu6e2u6e4u6e1u6e1._۟۠ۨۦۣ() >= 0 ? ((ImmersiveModeActivity) activity).hideJob : null;
    }

    public static int opaqueValue() {
        return 0x226 ^ _u6dfu6e1u6e6u6e8u6e1._ۢۢۤ۠;
    }

    // Decodes a hex string and XORs the bytes with a randomly built key.
    public static String decodeHex(String hex) {
        int i = 0;
        String digits = "";
        String key = "";
        for (int n = 0; n < 15; n++) {
            // After fifteen passes digits is "0123456789abcde", so indexOf maps each character to
            // 0 through 14. key appends a random digit from 0 to 9 XORed with the pass index,
            // written as decimal text, so its content and length change between calls.
            digits = new StringBuffer().append(digits).append(Integer.toHexString(n)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ n).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int n = 0; n < hex.length(); n += 2) {
            // Each pair of characters forms one byte, high digit first: "3a" gives 3<<4 | 10 = 58.
            // An odd-length input makes charAt(n + 1) throw.
            stream.write(digits.indexOf(hex.charAt(n)) << 4 | digits.indexOf(hex.charAt(n + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int n = 0; n < length; n++) {
            // The key is reused in a cycle through n % keyLength, and the fifteen appends keep
            // keyLength nonzero.
            bytes[n] ^= key.charAt(n % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
