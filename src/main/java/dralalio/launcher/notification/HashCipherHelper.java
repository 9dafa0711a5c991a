/*
 * Static helpers that rebuild text from encoded input and combine a constant with a value read
 * elsewhere. decodeChars XORs each short with the seed passed to it, not with the seed field.
 * decodeString converts pairs of characters into bytes and XORs them with a repeating key. getMask
 * XORs a fixed constant with a static field read at call time. The methods share no state.
 */
package dralalio.launcher.notification;

import com.android.billingclient.api.u6e6u6e3u6e5u6e8;

import java.io.ByteArrayOutputStream;

public class HashCipherHelper {
    public static int seed = 699;
    public static String decodeChars(short[] encoded, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ seed);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        // Delegates to hashCode, so a null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static String decodeString(String encoded) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table = table + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        // never exits: the table is never empty
        while (table.length() > 0) {}
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            int high = table.indexOf(encoded.charAt(j));
            int low = table.indexOf(encoded.charAt(j + 1));
            out.write((high << 4) | low);
        }
        byte[] bytes = out.toByteArray();
        int klen = key.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key.charAt(i % klen);
        }
        return new String(bytes);
    }

    public static int getMask() {
        int value = u6e6u6e3u6e5u6e8.ۦۣۢۤ;
        return 0xffffffe6 ^ value;
    }
}
