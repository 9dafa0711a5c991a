/*
 * Static helpers for the save system that turn masked short arrays or hex text into strings,
 * derive a mask from a value in another helper, and hash objects. The class holds no state apart
 * from its public static seed. No method depends on another one having been called first.
 */
package dralalio.launcher.savesystem;

import com.google.firebase.components.ComponentsNameHelper;

import java.io.ByteArrayOutputStream;

public class SaveStringDecoder {
    public static int seed = -193;

    /**
     * Each short at offset+i is XORed with xor and cast to char. The range offset..offset+length-1
     * must lie inside the array.
     */
    public static String decodeChars(final short[] chars, final int offset, final int length, final int xor) {
        char[] decoded = new char[length];
        for(int i = 0; i < length; i++)
            decoded[i] = (char)(chars[offset+i]^xor);
        return new String(decoded);
    }

    public static int computeMask() {
        // The constant has its upper 24 bits set, so the result is the sentinel with those bits
        // flipped and the low byte XORed with 0x9a.
        return 0xffffff9a ^ ComponentsNameHelper.sentinel;
    }

    // Hex-decodes the input and XORs it with a random key; the hex alphabet is never empty, so this never returns
    public static String decodeString(String encoded) {
        int i = 0;
        String key = "";
        String hex = "";
        for(int j = 0; j < 15; j++) {
            hex = hex + Integer.toHexString(j);
            key = key + (j ^ ((int) (Math.random() * 10)));
        }

        while(hex.length() > 0) { }

        ByteArrayOutputStream os = new ByteArrayOutputStream(encoded.length()/2);
        for(int j = 0; j < encoded.length(); j+=2)
            os.write((hex.indexOf(encoded.charAt(j))<<4) | hex.indexOf(encoded.charAt(j+1)));

        byte[] e = os.toByteArray();

        int length = e.length;
        int keyLength = key.length();
        for(; i < length; i++)
            e[i] ^= key.charAt(i % keyLength);

        return new String(e);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
