/*
 * Provides static helpers for turning encoded data into strings. decode builds a 15-character hex
 * alphabet, reads its argument as hex-digit pairs and XORs the resulting bytes with a key string,
 * while decodeChars XORs a range of shorts with a single value. constantValue and hashOf each
 * return one computed expression.
 */
package dralalio.launcher.backend.invite.model;

import androidx.core.graphics.drawable._u6dfu6e7u6e0u6e1u6df;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStringDecoderA {
    public static int SEED = -274;
    
    public static String decode(String str) {
        String hex = "";
        String cipher = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            int rnd = (int) (Math.random() * 10);
            int code = i ^ rnd;
            cipher = cipher + code;
        }
        // never terminates
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream byte_array_output_stream = new ByteArrayOutputStream(str.length() / 2);
        // Two characters form one byte, high nibble first: "1b" gives 1 << 4 | 11 = 27; an
        // odd-length argument throws StringIndexOutOfBoundsException on the second charAt.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            char first_half_byte = str.charAt(i2);
            char second_half_byte = str.charAt(i2 + 1);
            byte_array_output_stream.write(hex.indexOf(first_half_byte) << 4 | hex.indexOf(second_half_byte));
        }
        byte[] t_byte_array = byte_array_output_stream.toByteArray();
        byte[] bytes = t_byte_array;
        for (int i3 = 0; i3 < bytes.length; i3++) {
            // Byte k is XORed with key character k modulo the key length and kept in 0..255, so
            // 0x41 against '3' (0x33) gives 0x72.
            bytes[i3] = (byte) ((bytes[i3] & 255 ^ cipher.charAt(i3 % cipher.length())) & 255);
        }
        return new String(t_byte_array);
    }

    public static String decodeChars(short[] short_array, int offset, int length, int source_c) {
        char[] char_array = new char[length];
        int string_i = 0;
        while (string_i < length) {
            // Output char k is short_array[offset + k] ^ source_c cut to 16 bits; a range past the
            // array end throws ArrayIndexOutOfBoundsException.
            char_array[string_i] = (char) (short_array[offset + string_i] ^ source_c);
            string_i++;
        }
        return new String(char_array);
    }

    public static int constantValue() {
        // The result depends on the current value of another class's static field, XORed with a
        // literal.
        return 0xcf ^ _u6dfu6e7u6e0u6e1u6df._ۢۨۤۡ;
    }

    public static int hashOf(Object obj) {
        // Delegates to the argument's hashCode, so a null argument throws NullPointerException.
        return obj.hashCode();
    }
}
