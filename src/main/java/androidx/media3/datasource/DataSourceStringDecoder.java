/*
 * Static helpers that rebuild strings from encoded input. decodeString reads hex pairs into bytes
 * and XORs each with a character of a digit string built on each call; decodeShorts XORs a short
 * slice with one key. getSeed depends on StripeModelConstants.SEED.
 */
package androidx.media3.datasource;

import dralalio.launcher.backend.purchase.stripe.model.StripeModelConstants;

import java.io.ByteArrayOutputStream;

public class DataSourceStringDecoder {
    public static int seed = 865;

    /**
     * off is the number of elements read starting at k, not a start index; zero gives an empty
     * string.
     */
    public static String decodeShorts(short[] data, int k, int off, int key) {
        char[] value = new char[off];
        for (int i = 0; i < off; i++) {
            value[i] = (char) (data[k + i] ^ key);
        }
        return new String(value);
    }

    public static String decodeString(String value) {
        String str = "";
        String r = "";
        // hex digit table "0".."e" and a key made of random digits
        for (int digit = 0; digit < 15; digit++) {
            str = str + Integer.toHexString(digit);
            r = r + (digit ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);
        for (int pos = 0; pos < value.length(); pos += 2) {
            // Each step consumes two characters into one byte, high nibble first, so an odd-length
            // value throws; an empty value yields an empty string.
            baos.write((str.indexOf(value.charAt(pos)) << 4) | str.indexOf(value.charAt(pos + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int m = r.length();
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (r.charAt(i % m) ^ bytes[i]);
        }
        // Decoded with the platform default charset, so the same bytes can read differently on
        // other devices.
        return new String(bytes);
    }

    public static int objectHash(Object obj) {
        return obj.hashCode();
    }

    public static int getSeed() {
        return 0xffffff68 ^ StripeModelConstants.SEED;
    }
}
