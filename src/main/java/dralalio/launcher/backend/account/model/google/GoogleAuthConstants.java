/*
 * Static helpers that rebuild strings from encoded data. decodeChars XORs a slice of a short array
 * with a mask. decode turns hex-style character pairs into bytes and XORs them against a key
 * string. Only the public SEED field is held as state.
 */
package dralalio.launcher.backend.account.model.google;

import dralalio.launcher.backend.purchase.stripe.model.StripeModelConstants;

import java.io.ByteArrayOutputStream;

public class GoogleAuthConstants {

    public static int SEED = 911;


    /**
     * Returns length chars taken from chars[start] onward, each XORed with mask and narrowed to a
     * char; for example 0x40 with mask 1 gives 0x41, 'A'. A slice past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int start, int length, int mask){
        char[] result = new char[length];
        for(int i=0; i<length; i++){
            result[i] = (char)(chars[start+i] ^ mask);
        }
        return new String(result);
    }

    /**
     * Delegates to the argument's own hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object object){
        return object.hashCode();
    }

    public static int maskedValue(){
        return StripeModelConstants.MASK ^ -796;
    }

    public static String decode(String s) {
        String key = "";
        String charSet = "";
        for (int i = 0; i < 15; i++) {
            charSet += Integer.toHexString(i);
            key += (int)(Math.random()*10) ^ i;
        }
        // charSet is never empty here, so this loop does not end
        while (charSet.length() > 0){
        }
        int len = s.length();
        ByteArrayOutputStream output = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            // Each character pair becomes one byte: the first character's index in charSet is the
            // high nibble and the second's is the low nibble, e.g. "1a" gives 1<<4 | 10 = 26.
            output.write(charSet.indexOf(s.charAt(i)) << 4 | charSet.indexOf(s.charAt(i+1)));
        }
        byte keyArr[] = output.toByteArray();
        int keyLen = key.length();
        for (int i = 0, len2 = keyArr.length; i < len2; i++) {
            // Cycles through the key, XORing byte i with key character i mod keyLen.
            keyArr[i] ^= (byte)key.charAt(i % keyLen);
        }
        return new String(keyArr);
    }

}
