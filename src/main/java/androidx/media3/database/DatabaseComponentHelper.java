/*
 * Static helpers that rebuild strings from encoded input and read values from other objects.
 * decodeString turns hex pairs into bytes and XORs them with a digit string, and decodeShorts XORs
 * a short slice with one key. componentOf and getSeed depend on static values of other classes, so
 * their results follow whatever those classes hold when called.
 */
package androidx.media3.database;

import android.content.ComponentName;
import android.content.Intent;

import com.google.android.libraries.identity.googleid.ActivityKeyUtils;
import com.google.firebase.analytics.AnalyticsFlags;

import java.io.ByteArrayOutputStream;

public class DatabaseComponentHelper {
    public static int seed = -896;

    /**
     * Copies len elements from start onward, each XORed with key and narrowed to a char; start +
     * len past the array end throws.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int v = 0; v < len; v++) {
            chars[v] = (char) (shorts[v + start] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String s) {
        String alpha = "";
        String beta = "";
        // hex digit table "0".."e" and a key made of random digits
        for (int v = 0; v < 15; v++) {
            alpha = alpha + Integer.toHexString(v);
            beta = beta + (v ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        for (int pos = 0; pos < s.length(); pos += 2) {
            stream.write((alpha.indexOf(s.charAt(pos)) << 4) | alpha.indexOf(s.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int remaining = bytes.length;
        int beta_length = beta.length();
        // Walks from the last byte down to index 0, XORing each with key character index %
        // beta_length; with a 16-character key, byte 20 uses character 4.
        while (true) {
            int index = remaining - 1;
            if (remaining <= 0) {
                break;
            }
            bytes[index] = (byte) (bytes[index] ^ beta.charAt(index % beta_length));
            remaining = index;
        }
        // empty filler loop
        for (int i = 0; i < bytes.length; i++) {
            i += "".length();
        }
        return new String(bytes);
    }

    public static ComponentName componentOf(Object obj) {
        // Returns the Intent's component only when ActivityKeyUtils.keyCheck() is positive,
        // otherwise null without casting obj.
        return ActivityKeyUtils.keyCheck() > 0 ? ((Intent) obj).getComponent() : null;
    }

    public static int getSeed() {
        // The result changes whenever AnalyticsFlags.seed changes, since it is that field XORed
        // with a fixed constant.
        return 0xfffffd12 ^ AnalyticsFlags.seed;
    }

    public static int objectHash(Object obj) {
        return obj.hashCode();
    }
}
