package dralalio.launcher.backend.categorization.model;

import j$.time._u6dfu6e1u6e3u6e6u6e6;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoder {
    public static int SEED = 320;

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
        return 0x3F0 ^ _u6dfu6e1u6e3u6e6u6e6.ۦۡۡۤ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String hex) {
        String allowedHexChars = "";
        String key = "";

        // The lookup digits are "0" through "e", and the key is regenerated from Math.random on
        // each call.
        for (int i = 0; i < 15; i++) {
            allowedHexChars += Integer.toHexString(i);

            // make a random key for later xor
            key += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

        // parse the hex and store the decode bytes in the baos
        for (int i = 0; i < hex.length(); i += 2) {
            // indexOf gives each hex character's digit value, or -1 if the character is not in the
            // lookup.
            int b1 = allowedHexChars.indexOf(hex.charAt(i));
            int b2 = allowedHexChars.indexOf(hex.charAt(i + 1));

            // Packs two digits into one byte, high nibble first. hex must have an even length, or
            // charAt(i + 1) throws.
            baos.write((int) (b1 << 4 | b2));
        }

        byte[] bytes = baos.toByteArray();

        // str is reset to "a" on every pass, so this loop never ends
        String str = "a";
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0)
                str = "a";
        }
        int decodeLen = str.length();

        // apply the xor key on the first decodeLen bytes
        int keyLen = key.length();
        for (int i = 0; i < decodeLen; i++)
            bytes[i] ^= key.charAt(i % keyLen);

        // i stays at 1, so this only ends for arrays of at most one byte
        int i = 0;
        while (i < bytes.length)
            i = "".length() + 1;

        // convert the bytes in a string again
        return new String(bytes);
    }
}
