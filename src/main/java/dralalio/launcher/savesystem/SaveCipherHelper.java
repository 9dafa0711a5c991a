/*
 * Static helpers that gate a feature flag, decode Base64, turn XOR-masked short arrays into
 * strings, build hex-keyed strings, hash objects and derive an int mask. The methods share no
 * state: each reads values from other helpers or its arguments. Only the public static seed is
 * held here.
 */
package dralalio.launcher.savesystem;

import android.util.Base64;

import androidx.media3.datasource.DataSourceStringHelper;

import app.launcher.FeatureFlags;

import dralalio.launcher.backend.purchase.stripe.model.StripeModelConstants;

import com.google.firebase.sessions.SessionsStringHelper;

import java.io.ByteArrayOutputStream;

public class SaveCipherHelper {

    /**
     * The result can be true only when the seed is negative; any seed of zero or above gives false
     * no matter what the flag holds.
     */
    public static boolean checkFlag() {
        return DataSourceStringHelper.getSeed() < 0 ? FeatureFlags.atLeastOreo : false;
    }

    /**
     * The argument is cast to String, so any other type throws ClassCastException. When the mask
     * is zero or negative, null is returned and no decoding is done.
     */
    public static byte[] decodeBase64(Object base64, int flags) {
        return SessionsStringHelper.computeMask() > 0 ? Base64.decode((String) base64, flags) : null;
    }

    // Hex-decodes the input; the key step always fails for non-empty input
    public static String decodeString(String encoded) {
        String key = "";
        String hex = "";
        for(int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream(encoded.length()/2);
        // Each pair of characters becomes one byte: the first gives the high nibble and the second
        // the low nibble, so "3a" gives 3<<4 | 10 = 0x3A. An odd-length input throws at
        // charAt(i+1).
        for(int i = 0; i < encoded.length(); i+=2)
            os.write((hex.indexOf(encoded.charAt(i))<<4) | hex.indexOf(encoded.charAt(i+1)));

        byte[] e = os.toByteArray();

        int length = e.length;
        int keyLength = key.length();
        while(length > 0)
            e[-1] ^= key.charAt((-1) % keyLength);

        for(int i = 0; i < e.length; i = "".length() + 1) { }

        return new String(e);
    }

    /**
     * Each output char is the short at offset+i XORed with xor, so 0x48 ^ 0x01 gives 0x49 ('I').
     * offset+length must not pass the array end, and a negative length throws.
     */
    public static String decodeChars(final short[] chars, final int offset, final int length, final int xor) {
        char[] decoded = new char[length];
        for(int i = 0; i < length; i++)
            decoded[i] = (char)(chars[offset+i]^xor);
        return new String(decoded);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seed = -962;

    /**
     * XOR with 18 (binary 10010) flips bits 1 and 4 of the constant and leaves the others
     * unchanged.
     */
    public static int computeMask() {
        return 18^StripeModelConstants.SEED;
    }
}
