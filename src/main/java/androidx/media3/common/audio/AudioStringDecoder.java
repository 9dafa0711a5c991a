/*
 * Static helpers that rebuild strings from encoded input and read values held by other classes.
 * decodeShorts XORs a slice of a short array with one key, while decodeString parses hex pairs
 * into bytes and XORs each byte with a character of a digit string built on each call. getSeed,
 * analyticsOf and objectHash only forward to other classes or to hashCode, and nothing here keeps
 * state across calls except the public seed field.
 */
package androidx.media3.common.audio;

import app.launcher.FavoritesPaddingController;

import com.topjohnwu.superuser.StringDecoderAlt;
import com.topjohnwu.superuser.StringDecoderFallback;

import java.io.ByteArrayOutputStream;

public class AudioStringDecoder {
    public static int seed = -891;

    /**
     * Reads off elements from index k on, so k + off must not exceed data.length or the array
     * access throws; an off of zero returns an empty string.
     */
    public static String decodeShorts(short[] data, int k, int off, int key) {
        char[] value = new char[off];
        for (int i = 0; i < off; i++) {
            value[i] = (char) (data[k + i] ^ key);
        }
        return new String(value);
    }

    public static int objectHash(Object obj) {
        return obj.hashCode();
    }

    public static int getSeed() {
        return 0xffffff2d ^ StringDecoderFallback.seed;
    }

    public static int analyticsOf(Object app) {
        // app is cast only when StringDecoderAlt.getSeed() is zero or below, so a wrong type then
        // throws ClassCastException; otherwise 0 comes back and app is never touched.
        return StringDecoderAlt.getSeed() <= 0 ? ((FavoritesPaddingController) app).analytics : 0;
    }

    public static String decodeString(String value) {
        int i = 0;
        String str = "";
        String r = "";
        // hex digit table "0".."e" and a key made of random digits
        for (int digit = 0; digit < 15; digit++) {
            str = str + Integer.toHexString(digit);
            r = r + (digit ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);
        for (int pos = 0; pos < value.length(); pos += 2) {
            // Each pair of characters becomes one byte, the first as the high nibble: "1" then "a"
            // gives 0x1a; an odd-length input makes charAt(pos + 1) throw.
            baos.write((str.indexOf(value.charAt(pos)) << 4) | str.indexOf(value.charAt(pos + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int remaining = bytes.length;
        int m = r.length();
        while (true) {
            int current = remaining;
            remaining = current - 1;
            if (current <= 0) {
                break;
            }
            bytes[remaining] = (byte) (r.charAt(remaining % m) ^ bytes[remaining]);
        }
        // empty filler loop
        for (; i < bytes.length; i += "".length() + 1) {
        }
        return new String(bytes);
    }
}
