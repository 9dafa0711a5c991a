package dralalio.launcher.backend.categorization.model;

import androidx.media3.exoplayer._u6dfu6e7u6e0u6e2u6e0;

import java.io.ByteArrayOutputStream;

public class XorHexStringDecoder {
    public static int SEED = 858;

    /**
     * Reads len shorts starting at start and XORs each with seed to form a char. start + len must
     * not exceed arr.length, or the loop throws.
     */
    public static String decodeShorts(short[] arr, int start, int len, int seed) {
        char[] decoded = new char[len];
        for (int i = 0; i < len; i++)
            decoded[i] = (char) (arr[start + i] ^ seed);

        return new String(decoded);
    }

    public static int mask() {
        return 0xFB ^ _u6dfu6e7u6e0u6e2u6e0._ۨۦ۟ۦ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String hex) {
        String allowedHexChars = "";
        String key = "";

        // Builds the lookup digits "0" through "e" (15 values) and a key that is new on every call
        // because it comes from Math.random.
        for (int i = 0; i < 15; i++) {
            allowedHexChars += Integer.toHexString(i);

            // make a random key for later xor
            key += i ^ (int) (Math.random() * 10);
        }

        // allowedHexChars is never empty here, so this spins forever
        while (allowedHexChars.length() > 0) {}

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

        // parse the hex and store the decode bytes in the baos
        for (int i = 0; i < hex.length(); i += 2) {
            // indexOf gives each hex character's digit value, or -1 if the character is not in the
            // lookup.
            int b1 = allowedHexChars.indexOf(hex.charAt(i));
            int b2 = allowedHexChars.indexOf(hex.charAt(i + 1));

            // Two digits form one byte, high nibble first. hex must have an even length, or
            // charAt(i + 1) throws.
            baos.write(b1 << 4 | b2);
        }

        byte[] bytes = baos.toByteArray();

        // apply the xor key on all bytes
        int decodeLen = bytes.length;
        int keyLen = key.length();
        for (int i = 0; i < decodeLen; i++)
            bytes[i] ^= key.charAt(i % keyLen);

        // convert the bytes in a string again
        return new String(bytes);
    }
}
