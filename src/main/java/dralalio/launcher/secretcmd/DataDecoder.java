/*
 * Static helpers that rebuild strings and bitmaps from stored data and derive small values from
 * other classes' results. No method keeps state between calls, and none of them reads the key
 * field.
 */
package dralalio.launcher.secretcmd;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app._u6e2u6e4u6e0u6e1;

import androidx.work.impl.foreground._u6e3u6e8u6dfu6e2;

import dralalio.launcher.usage.stats.StatsTextDecoder;

import java.io.ByteArrayOutputStream;

public class DataDecoder {
    public static int key = -845;

    /**
     * Each char is the short at pos + i XORed with offset and cut to 16 bits. For example, a short
     * 0x41 with offset 3 gives 0x42. The call throws if pos + len runs past the array.
     */
    public static String decodeShorts(short[] bts,int pos,int len,int offset) {
        char[] chars = new char[len];
        for(int i = 0;i < len;++i) chars[i] = (char)(bts[pos + i] ^ offset);
        return new String(chars);
    }

    public static Bitmap decodeBitmap(Object data,int offset,int length) {
        // Returns null whenever the guard value is zero or more. Otherwise it decodes length bytes
        // from offset in data, which must be a byte array.
        if(_u6e3u6e8u6dfu6e2._۟۠ۨۥ() >= 0) return null;
        return BitmapFactory.decodeByteArray((byte[])data,offset,length);
    }

    public static String decodeString(String str) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for(int i=0;i<15;i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += ((int)(Math.random()*10)) ^ i;
        }

        ByteArrayOutputStream outstr = new ByteArrayOutputStream(str.length()/2);
        for(int i = 0; i < str.length(); i+=2) {
            // Each pair of characters becomes one byte, with the first character as the high
            // nibble: "1a" gives 1 << 4 | 10 = 26.
            outstr.write(hexDigits.indexOf(str.charAt(i)) << 4 | hexDigits.indexOf(str.charAt(i + 1)));
        }

        byte[] bytes =  outstr.toByteArray();

        for (int i = 0, length = bytes.length; i < length; ++i) {
            bytes[i] ^= (byte) (keyDigits.charAt(i%keyDigits.length()));
        }
        // never ends once more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static int hashOf(Object a) {
        return a.hashCode();
    }

    public static int flagValue() {
        return 0x2c5^_u6e2u6e4u6e0u6e1.ۥۣۨۨ;
    }

    public static String emptyStringOrNull() {
        // Returns the empty string when computeKey() is zero or more, and null when it is
        // negative.
        return StatsTextDecoder.computeKey() >= 0 ? "" : null;
    }
}
