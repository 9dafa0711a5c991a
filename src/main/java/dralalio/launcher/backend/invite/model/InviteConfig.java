/*
 * Holds static helpers that turn encoded data back into strings: decode reads its argument as
 * pairs of hex digits and builds bytes from them, while decodeChars XORs a slice of a short array
 * with one key into characters. Each method works only from its arguments and locals, apart from
 * constantValue, which also reads another class's static field.
 */
package dralalio.launcher.backend.invite.model;

import androidx.appcompat.widget._u6dfu6e5u6e4u6e2u6e7;

import java.io.ByteArrayOutputStream;

public class InviteConfig {
    public static int SEED = -699;
    
    public static String decode(String str) {
        String hex = "";
        String cipher = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            int rnd = (int) (Math.random() * 10);
            int code = i ^ rnd;
            cipher = cipher + code;
        }
        ByteArrayOutputStream byte_array_output_stream = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters becomes one byte: the first character's position in hex gives
        // the high four bits and the second's gives the low four, so "3a" yields 3 << 4 | 10 = 58;
        // an odd-length argument makes charAt(i2 + 1) throw StringIndexOutOfBoundsException.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            char first_half_byte = str.charAt(i2);
            char second_half_byte = str.charAt(i2 + 1);
            byte_array_output_stream.write(hex.indexOf(first_half_byte) << 4 | hex.indexOf(second_half_byte));
        }
        byte[] t_byte_array = byte_array_output_stream.toByteArray();
        byte[] bytes = t_byte_array;
        int length = bytes.length;
        int cipher_length = cipher.length();
        // fails with an index error on any non-empty input
        while (length > 0) {
            bytes[-1] ^= cipher.charAt(-1 % cipher_length);
        }
        for (int i4 = 0; i4 < bytes.length; i4 = "".length() + 1) {
        }
        return new String(t_byte_array);
    }

    public static String decodeChars(short[] shortArray, int offset, int n, int i) {
        char[] charArray = new char[n];
        int stringIndex = 0;
        while (stringIndex < n) {
            // Character k is the short at offset + k XORed with i and cut to 16 bits, so 0x41 with
            // key 0x20 gives 'a'; offset + n past the array end throws
            // ArrayIndexOutOfBoundsException.
            charArray[stringIndex] = (char)(shortArray[offset + stringIndex] ^ i);
            ++stringIndex;
        }
        return new String(charArray);
    }

    public static int constantValue() {
        // XORs a fixed literal with a static field of another class, so the result follows that
        // field's current value.
        return 0xfffffd1e ^ _u6dfu6e5u6e4u6e2u6e7.ۦ۟ۥۧ;
    }

    public static int hashOf(Object obj) {
        // Defers to the object's own hashCode, so null throws NullPointerException.
        return obj.hashCode();
    }
}
