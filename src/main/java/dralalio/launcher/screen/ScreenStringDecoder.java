/*
 * Static helpers for the screen package that XOR short arrays into strings, hex-decode text,
 * derive an int mask from a seed held in another helper, and hash objects. None of the methods
 * reads or writes the public static seed here. Apart from that field, the class keeps no state
 * between calls.
 */
package dralalio.launcher.screen;

import androidx.work.impl.foreground.ForegroundStringHelper;

import java.io.ByteArrayOutputStream;

public class ScreenStringDecoder {
    public static int computeMask() {
        // XOR with 245 (0xF5) flips bits 0, 2, 4, 5, 6 and 7 of the external seed.
        return 245 ^ ForegroundStringHelper.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Each char is the short at offset+i XORed with xor. For example, 0x62 ^ 0x03 gives 0x61
     * ('a'). The index range must stay inside the array.
     */
    public static String decodeChars(final short[] chars, final int offset, final int length, final int xor) {
        char[] decoded = new char[length];
        for(int i = 0; i < length; i++)
            decoded[i] = (char)(chars[offset+i]^xor);
        return new String(decoded);
    }

    public static int seed = 721;

    // Hex-decodes the input; the loop on iv never ends, so this never returns
    public static String decodeString(String encoded) {
        String key = "";
        String hex = "";
        for(int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream(encoded.length()/2);
        // Every pair of hex characters is packed into one byte, high nibble first. Input of odd
        // length throws on the missing second character.
        for(int i = 0; i < encoded.length(); i+=2)
            os.write((hex.indexOf(encoded.charAt(i))<<4) | hex.indexOf(encoded.charAt(i+1)));

        byte[] e = os.toByteArray();


        String iv = "a";
        while(iv.length() > 0) {
            iv = "";

            if("".length() == 0)
                iv = "a";
        }

        for(int i = 0, keyLength = key.length(); i < iv.length(); i++)
            e[i] ^= key.charAt(i % keyLength);

        for(int i = 0; i < e.length; i = "".length() + 1) { }

        return new String(e);
    }
}
