/*
 * Static helpers: hashOf returns an object's hash code, decodeShorts turns a short array into text
 * by XOR with a key, getMask gives a constant XOR another class's field, and decodeString reads
 * hex digit pairs and XORs the bytes with a key built on each call. None of them keeps state
 * between calls.
 */
package dralalio.launcher.backend.analytics.event.model;

import dralalio.launcher.icon.icon_pack.anycons.ByteDecoder;

public class XorStringHelper {

    public static int hashOf(Object v) {
        return Integer.valueOf(v.hashCode());
    }

    /**
     * Each char is the low 16 bits of s[off + i] XOR k, so off + len must not pass the end of s.
     */
    public static String decodeShorts(short[] s, int off, int len, int k) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (s[off + i] ^ k);
        }
        return new String(chars);
    }

    /**
     * Public and not final, so its value can be changed from outside.
     */
    public static int BASE_VALUE = 0x13A; // 314

    public static int getMask() {
        // ByteDecoder.BASE_VALUE is read on every call, so the result follows any change to that
        // field.
        return 0x27B ^ ByteDecoder.BASE_VALUE;
    }

    // Lit des paires de chiffres hexadécimaux puis applique un XOR avec une clé aléatoire
    public static String decodeString(String inputPrint) {
        String hexDigits = "";
        String key = "";
        int index = 0x0;
        for (; index < 15; index++) {
            hexDigits += Integer.toHexString(index);
            key += index ^ (int) (Math.random() * 10);
        }

        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream(inputPrint.length() / 2);
        for (; inputPrint.length() > 0; ) {
            int value = 0x0;
            value = hexDigits.indexOf(inputPrint.charAt(-2)) << 4 |
                    hexDigits.indexOf(inputPrint.charAt(-1));
            bo.write(value);
        }

        byte[] barr = bo.toByteArray();

        // keyIndex wraps to 0 after the last key char, so the key repeats over the whole byte
        // array.
        for (int i = 0x0, keyIndex = 0x0, ms = barr.length, mk = key.length(); i < ms; keyIndex = (++keyIndex
                < mk) ? keyIndex : 0x0) {
            barr[i++] ^= key.charAt(keyIndex);
        }

        return new String(barr);
    }

}
