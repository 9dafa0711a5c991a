/*
 * Static string and number helpers for usage analytics: hashOf returns an object's hash code,
 * decodeShorts XORs each short with a key to make text, mask gives a constant XOR
 * ResourceUtils.seedC, and decodeString turns hex digit pairs into bytes and XORs them with a key
 * built on each call. None of them keeps state between calls.
 */
package dralalio.launcher.backend.analytics.usage.model;

import dralalio.launcher.icon.anycon_voting.ResourceUtils;

public class UsageStringHelper {
    
    public static int hashOf(Object v) {
        return Integer.valueOf(v.hashCode());
    }

    /**
     * The caller must keep off + len within s, or the array read throws.
     */
    public static String decodeShorts(short[] s, int off, int len, int k) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (s[off + i] ^ k);
        }
        return new String(chars);
    }

    public static int mask() {
        // seedC is read on every call, so the result follows that field.
        return 0x1E0 ^ ResourceUtils.seedC;
    }

    // Lit des paires de chiffres hexadécimaux puis applique un XOR avec une clé aléatoire
    public static String decodeString(String inputStr) {
        String hexDigits = "";
        String key = "";
        int index = 0x0;
        for (; index < 15; index++) {
            hexDigits += Integer.toHexString(index);
            key += index ^ (int) (Math.random() * 10);
        }
        
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream(inputStr.length() / 2);
        // Each pair of chars makes one byte: the first gives the high four bits and the second the
        // low four, so "1a" gives 1 << 4 | 10 = 26. An odd-length input makes charAt(idx + 1)
        // throw StringIndexOutOfBoundsException.
        for (int idx = 0x0; idx < inputStr.length(); idx += 2) {
            int value = 0x0;
            value = hexDigits.indexOf(inputStr.charAt(idx)) << 4 |
                    hexDigits.indexOf(inputStr.charAt(idx + 1));
            bo.write(value);
        }

        byte[] barr = bo.toByteArray();

        // The key is reused from its start once keyIndex passes its last char.
        for (int i = 0x0, keyIndex = 0x0, ms = barr.length, mk = key.length(); i < ms; keyIndex = (++keyIndex
                < mk) ? keyIndex : 0x0) {
            barr[i++] ^= key.charAt(keyIndex);
        }

        int n = "".length();
        for (; n < barr.length; n = "".length() + 1) {
        }

        return new String(barr);
    }

    /**
     * Public, static and not final, so it can be reassigned from anywhere.
     */
    public static int BASE_VALUE = 0x26B; // 619
}
