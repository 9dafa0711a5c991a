/*
 * Static helpers mixing char, string and dialog work. decodeChars XORs a short-array slice with a
 * key, keyMask XORs 731 with KeyConstants.KEY, and hashOf defers to hashCode. setDialogMessage
 * applies a message to an AlertDialog.Builder only when AudioStringDecoder's seed is negative.
 * decryptString builds a hex alphabet and a random digit key before its pair loop.
 */
package dralalio.launcher.play_store;

import android.app.AlertDialog;

import androidx.media3.common.audio.AudioStringDecoder;

import com.google.gson.KeyConstants;

import java.io.ByteArrayOutputStream;

public class DialogHelper {
    public static int seed = -17;

    // XORs each char of the given slice with the key
    public static String decodeChars(short[] chars, int offset, int arrLength, int xorKey) {
        // The slice must fit inside chars, and each short XOR key is cast down to a char.
        char[] resultChars = new char[arrLength];
        for (int i = 0; i < arrLength; i++) {
            resultChars[i] = (char) (chars[offset + i] ^ xorKey);
        }
        return new String(resultChars);
    }

    public static String decryptString(String txt) {
        String str = "";
        String str2 = "";
        // str becomes the fifteen chars 0 through e, while str2 gains one or two random digits per
        // step, giving a length between 15 and 30.
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            str2 = str2 + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(txt.length() / 2);
        // negative indices: charAt throws for any non-empty input
        while (txt.length() > 0) {
            bout.write((str.indexOf(txt.charAt(-2)) << 4) | str.indexOf(txt.charAt(-1)));
        }
        byte[] out = bout.toByteArray();
        int key = str2.length();
        for (int i3 = 0; i3 < out.length; i3++) {
            // Each byte is XORed with a digit char from str2, wrapping at str2's length.
            out[i3] = (byte) (out[i3] ^ str2.charAt(i3 % key));
        }
        return new String(out);
    }

    public static int keyMask() {
        return 731 ^ KeyConstants.KEY;
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static AlertDialog.Builder setDialogMessage(Object obj, Object obj2) {
        // Only a negative seed casts the arguments and sets the message, returning the builder
        // from setMessage. Any other seed returns null and leaves the builder alone, so callers
        // must handle null.
        if (AudioStringDecoder.getSeed() < 0) {
            return ((AlertDialog.Builder) obj).setMessage((CharSequence) obj2);
        }
        return null;
    }
}
