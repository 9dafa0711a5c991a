/*
 * Static helpers: an XOR decoder for short arrays, a mask from an imported static int, a hashCode
 * pass-through, a guarded read of RubberBandLayout.homeOffset and a hex decoder keyed by random
 * digits. The helpers are independent and share no state.
 */
package dralalio.launcher.theming;

import androidx.core.content._u6dfu6dfu6e3u6e2u6e3;
import androidx.media3.exoplayer.mediacodec._u6dfu6e6u6e1u6e4u6e0;

import dralalio.launcher.ui.RubberBandLayout;

import java.io.ByteArrayOutputStream;

public class RubberBandValueCodec {
    public static int flagValue = -434;

    public static String decode(short[] s, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) chars[i] = (char)(key ^ s[offset + i]);
        return new String(chars);
    }

    public static int mask() {
        return -602 ^ _u6dfu6e6u6e1u6e4u6e0._۟ۥۡۦۢ;
    }

    /**
     * Throws NullPointerException for a null obj.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Casts obj to RubberBandLayout and returns its homeOffset only while the imported static
     * check returns a negative value; otherwise it gives 0.0f, and an object of another type
     * throws ClassCastException.
     */
    public static float homeOffsetOf(Object obj) {
        if (_u6dfu6dfu6e3u6e2u6e3._ۣۣۤ۠() < 0) {
            return ((RubberBandLayout) obj).homeOffset;
        }
        return 0.0f;
    }

    public static String decoderForMigrate(String input) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            char hi = input.charAt(-2);
            char lo = input.charAt(-1);
            out.write((alphabet.indexOf(hi) << 4) | alphabet.indexOf(lo));
        }

        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = key.length();
        for (int j = 0; j < len; j++) {
            bytes[j] ^= key.charAt(j % keyLen);
        }
        return new String(bytes);
    }
}
