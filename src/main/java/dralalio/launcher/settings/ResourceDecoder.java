/*
 * Static helpers in the same pattern as the other decoder: XOR decoding of short arrays and hex
 * strings, plus wrappers that touch insets or views only when a value fetched from another class
 * passes a sign check. None of them keeps state between calls.
 */
package dralalio.launcher.settings;

import android.widget.TextView;

import app.launcher.FavoritesPaddingController;
import app.launcher.Insets2;

import dralalio.launcher.backend.invite.model.InviteConfig;
import dralalio.launcher.icon.icon_pack.custom_icon.IndexedKeyHexDecoder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling._u6dfu6e4u6e6u6e5u6e2;

import java.io.ByteArrayOutputStream;

public class ResourceDecoder {
    public static int key = -720;

    /**
     * Each char is the short at pos + i XORed with offset and cut to 16 bits. For example, a short
     * 0x41 with offset 1 gives 0x40.
     */
    public static String decodeShorts(short[] bts,int pos,int len,int offset) {
        char[] chars = new char[len];
        for(int i = 0;i < len;++i) chars[i] = (char)(bts[pos + i] ^ offset);
        return new String(chars);
    }

    public static Insets2 extractInsets(Object provider) {
        // Gives null when InviteConfig.constantValue() is negative. Otherwise provider must be a
        // FavoritesPaddingController, or the cast throws.
        if(InviteConfig.constantValue() < 0) return null;
        return ((FavoritesPaddingController)provider).primaryInsets;
    }

    public static int hashOf(Object a) {
        return a.hashCode();
    }

    public static void applyBackgroundColor(Object a,int b) {
        // The background is set only when guardValue() is negative. In that case a non-TextView
        // argument throws ClassCastException.
        if (IndexedKeyHexDecoder.guardValue() < 0) {
            ((TextView)a).setBackgroundColor(b);
        }
    }

    /**
     * XOR of a fixed mask with a static field, which is read on each call.
     */
    public static int modeValue() {return 0xffffffe6 ^ _u6dfu6e4u6e6u6e5u6e2._ۧۦۢ۠;}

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
            // Two characters make one byte, with the high nibble first: "2b" gives 2 << 4 | 11 =
            // 43.
            outstr.write(hexDigits.indexOf(str.charAt(i)) << 4 | hexDigits.indexOf(str.charAt(i + 1)));
        }

        byte[] bytes =  outstr.toByteArray();

        // never ends: the marker is always reset to "a"
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int length = marker.length();
        for (int i = 0; i < length; ++i) {
            bytes[i] ^= (byte) (keyDigits.charAt(i%keyDigits.length()));
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }
}
