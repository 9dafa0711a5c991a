/*
 * Static helpers. A per-char XOR routine, a hex-pair routine that XORs with a random key, a mask
 * built from an external field and a hash accessor match the other helper classes in this package.
 * An extra accessor returns a controller's RecyclerView behind an external check.
 */
package dralalio.launcher.categorization.source;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.AlphabetScrollController;

import com.google.common.io._u6e3u6e8u6e5u6e5;
import com.google.firebase.sessions._u6dfu6e7u6e0u6e5u6e1;

import java.io.ByteArrayOutputStream;

public class SourceStringDecoder {
    static public int seed = -916;

    // XORs each char of the given slice with the mask
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        // Each of the length shorts from offset is XORed with mask and narrowed to char. Indexes
        // past the array end throw.
        char[] result = new char[length];
        for(int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static String decodeString(String obfuscated) {
        String hex = "";
        String key = "";

        for (int i = 0; i < 15; i++) {
            // The hex lookup holds digits 0 through e, and the key is built from a fresh random
            // value per index on each call.
            hex = hex + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10));
        }

        var buffer = new ByteArrayOutputStream(obfuscated.length() / 2);
        for (int i = 0; i < obfuscated.length(); i += 2) {
            // Character pairs become bytes, first index as high nibble and second as low. For
            // example, "2b" gives 2 << 4 | 11 = 43.
            int byte_ = (hex.indexOf(obfuscated.charAt(i)) << 4) | (hex.indexOf(obfuscated.charAt(i+1)));
            buffer.write(byte_);
        }

        var data = buffer.toByteArray();
        int n = data.length, m = key.length();
        while (n > 0) {
            data[-1] ^= key.charAt(-1 % m);
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    static public int mask() {
        return 0xffffff45 ^ _u6e3u6e8u6e5u6e5._ۣۨۧ;
    }

    static public int hashOf(Object s) {
        // A null argument throws NullPointerException.
        return s.hashCode();
    }


    static public RecyclerView environmentView(Object binding) {
        // binding must be an AlphabetScrollController, or the cast throws ClassCastException. Its
        // recyclerView is returned only when the external check is positive, and null otherwise.
        if (_u6dfu6e7u6e0u6e5u6e1._۠۠۟۟() > 0) {
            return ((AlphabetScrollController)binding).recyclerView;
        }

        return null;
    }
}
