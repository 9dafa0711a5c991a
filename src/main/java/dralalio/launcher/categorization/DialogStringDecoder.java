/*
 * Static helpers. One builds a blank dialog fragment. Two accessors return a value only when an
 * external check passes and return null otherwise. Two routines XOR characters or bytes against a
 * mask or key. The rest return an XOR-derived mask and an object's hash.
 */
package dralalio.launcher.categorization;

import android.app.AlertDialog;
import android.view.View;

import androidx.media3.exoplayer.source.preload._u6dfu6e2u6dfu6e1u6e5;

import app.launcher.SettingsCompanion;

import dralalio.launcher.search.web_suggestions.WebSuggestionsHelper;
import dralalio.launcher.settings.SettingsActivity;

import com.google.android.gms.dynamic._u6dfu6e1u6e1u6e3;

import java.io.ByteArrayOutputStream;

public class DialogStringDecoder {
    static public int seed = -696;

    /** The dialog fragment HomeActivity's menu action 47 shows; its content is not in the code, so it shows blank. */
    public static app.launcher.DialogFragmentBase newInstance() {
        return new app.launcher.DialogFragmentBase();
    }

    static public SettingsCompanion settingsCompanion() {
        // SettingsActivity.Companion is returned only when the external check is negative; any
        // other result gives null.
        if (_u6dfu6e1u6e1u6e3.ۦۤۡۥ() < 0) {
            return SettingsActivity.Companion;
        }
        return null;
    }

    // XORs each char of the given slice with the mask
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        // Output length equals length. offset + length must not exceed chars.length, or the array
        // read throws. For example, short 0x41 with mask 0x01 gives char 0x40.
        char[] result = new char[length];
        for(int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static String decodeString(String obfuscated) {
        String hex = "";
        String key = "";

        // hex becomes the digits 0 through e, and key gets one number per index XORed with a
        // random value, so the key differs on each call.
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10));
        }

        while (hex.length() > 0) {
        }

        var buffer = new ByteArrayOutputStream(obfuscated.length() / 2);
        for (int i = 0; i < obfuscated.length(); i += 2) {
            // Each character pair makes one byte: the first char's index in hex is the high nibble
            // and the second's is the low nibble. For example, "1a" gives 1 << 4 | 10 = 26.
            // Odd-length input throws at charAt(i+1).
            int byte_ = (hex.indexOf(obfuscated.charAt(i)) << 4) | (hex.indexOf(obfuscated.charAt(i+1)));
            buffer.write(byte_);
        }

        var data = buffer.toByteArray();
        for (int i = 0, n = data.length, m = key.length(); i < n; i++) {
            // Byte i is XORed with key char i mod the key length. The String is then built with
            // the platform default charset.
            data[i] ^= key.charAt(i % m);
        }
        return new String(data);
    }

    static public int mask() {
        // The result changes whenever the external field changes, because it is XORed with the
        // fixed constant.
        return 0xfffffc37 ^ _u6dfu6e2u6dfu6e1u6e5._۟ۦۤۢۡ;
    }

    static public AlertDialog.Builder customTitleBuilder(Object builder, Object titleView) {
        if (WebSuggestionsHelper.checkValue() >= 0) {
            // setCustomTitle returns the same builder for chaining. When the check fails, callers
            // get null instead and must handle it.
            return ((AlertDialog.Builder)builder).setCustomTitle((View) titleView);
        }

        return null;
    }

    static public int hashOf(Object s) {
        // A null argument throws NullPointerException.
        return s.hashCode();
    }
}
