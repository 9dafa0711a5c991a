/*
 * Static helpers. decodeChars and decodeString turn encoded input into text, seedValue mixes a
 * constant with an external static field, and appendText adds content to a TextView only when a
 * state check passes.
 */
package dralalio.launcher.usage.survey;

import android.widget.TextView;

import dralalio.launcher.niagarald.NiagaraHashStrings;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

import java.io.ByteArrayOutputStream;

public class TextAppender {
    public static int seed = 272;

    public TextAppender() {
    }

    /**
     * Reads count shorts starting at offset; each becomes one char, the short XOR key, truncated
     * to 16 bits.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int seedValue() {
        // The result depends on the external static field's value when the call is made.
        return 424 ^ _u6dfu6e5u6e0u6e6u6e8._۟ۦۤۤۧ;
    }

    public static String decodeString(String in) {
        int index = 0;
        String hextable = "";
        String seed0 = "";
        // hextable gets 0-9 and a-e because i stops at 14; seed0 gets, for each step, i XOR a
        // random digit 0..9, written in decimal.
        for (int i = 0; i < 15; i++) {
            hextable += Integer.toHexString(i);
            seed0 += (i ^ (int) (Math.random() * 10));
        }

        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(in.length() / 2);
        // Each char pair gives one byte, with the first char as the high nibble; the input length
        // must be even, or charAt(i + 1) throws.
        for (int i = 0; i < in.length(); i += 2) {
            final int value = (hextable.indexOf(in.charAt(i)) << 4) | hextable.indexOf(in.charAt(i + 1));
            outputStream.write(value);
        }
        byte[] bytes = outputStream.toByteArray();

        // Never exits: marker is set back to "a" on every pass.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int length = marker.length();
        int keyLength = seed0.length();
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ seed0.charAt(i % keyLength));
        }

        // Resets index to 1 each pass, so it only ends for inputs of at most one byte.
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static void appendText(Object target, Object content) {
        // Appends only while NiagaraHashStrings.currentState() is negative and does nothing
        // otherwise; target must be a TextView and content a CharSequence, or the casts throw
        // ClassCastException.
        if (NiagaraHashStrings.currentState() < 0) {
            ((TextView) target).append((CharSequence) content);
        }
    }
}
