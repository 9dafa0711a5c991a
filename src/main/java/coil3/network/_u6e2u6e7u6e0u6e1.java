/*
 * Static helpers with no shared state: one builds a string by XORing a short-array slice with a
 * key, one XORs a constant with another class's static field, one turns hex pairs into bytes and
 * then into a string, and one returns an object's hash code.
 */
package coil3.network;

import com.google.android.play.core.review.internal._u6dfu6e2u6e0u6e5u6e3;

import java.io.ByteArrayOutputStream;

public class _u6e2u6e7u6e0u6e1 {
    public static int _ۨۧۥۡ = -600;

    /**
     * Reads exactly length elements starting at offset, so with key 0x20 the element 0x61 gives
     * 0x41, 'A'.
     */
    public static String _ۣ۟ۦ۟۠(short[] buffer, int offset, int length, int key) {
        char[] buffer2 = new char[length];
        for (int i = 0; i < length; i++) {
            buffer2[i] = (char) (buffer[offset + i] ^ key);
        }
        return new String(buffer2);
    }

    public static int _۟۟ۤۡۨ() {
        return 0x3b0 ^ _u6dfu6e2u6e0u6e5u6e3._۟ۧۡ۟ۡ;
    }

    public static String _۟۠ۨۢۥ(String s) {
        int i = 0;
        String hexAlphabet = "";
        String keyEncoding = "";
        for (int j = 0; j < 15; j++) {
            hexAlphabet = new StringBuffer().append(hexAlphabet).append(Integer.toHexString(j)).toString();
            keyEncoding = new StringBuffer().append(keyEncoding).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        // Each byte comes from two characters, high digit first, looked up in the fifteen-digit
        // alphabet built above: "3a" gives 3 << 4 | 10 = 58. An odd-length input throws on the
        // missing second character.
        for (int j = 0; j < s.length(); j += 2) {
            stream.write(hexAlphabet.indexOf(s.charAt(j)) << 4 | hexAlphabet.indexOf(s.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String dummy = "a";
        while (dummy.length() > 0) {
            dummy = "";
            if ("".length() == 0) {
                dummy = "a";
            }
        }
        int keyLen = dummy.length();
        int keyEncodingLen = keyEncoding.length();
        for (int j = 0; j < keyLen; j++) {
            bytes[j] ^= keyEncoding.charAt(j % keyEncodingLen);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int _ۣ۟ۥۡ(Object obj) {
        return obj.hashCode();
    }
}
