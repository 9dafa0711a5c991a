/*
 * Static helpers: hashOf returns an object's hash code, decodeShorts turns a short array into text
 * by XOR with one key, mask and convertFloat give values that depend on fields and calls of other
 * classes, and decodeString reads hex digit pairs and XORs the bytes with a key it builds on each
 * call. None of them keeps state between calls, and the one static field is not read here.
 */
package dralalio.launcher.backend.analytics.event.model;

import android.os._u6e7u6dfu6e3u6e6;

import app.launcher.CoordinateConverter;

import com.google.android.gms.location._u6dfu6e0u6e1u6e0u6e8;

public class AnalyticsEventConstants {

    /**
     * Calls v.hashCode() directly, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object v) {
        return Integer.valueOf(v.hashCode());
    }

    /**
     * Each char is the low 16 bits of s[off + i] XOR k; with k = 1 the short 0x40 becomes 'A'
     * (0x41). The caller must keep off + len within s, or the array read throws.
     */
    public static String decodeShorts(short[] s, int off, int len, int k) {
    char[] chars = new char[len];
    for (int i = 0; i < len; i++) {
        chars[i] = (char) (s[off + i] ^ k);
    }
    return new String(chars);
}

/**
 * Public, static and not final, so any code can change it.
 */
public static int BASE_VALUE = -923;

public static int mask() {
    return 0xfffffd74 ^ _u6e7u6dfu6e3u6e6._۟۟ۢۢۨ;
}

    // Lit des paires de chiffres hexadécimaux puis applique un XOR avec une clé aléatoire
     public static String decodeString(String s) {
        String h = "";
        String k = "";
        int ch;
        for(ch=0;ch<15;ch++) {
            h+=Integer.toHexString(ch);
            k+=ch^(int)(Math.random()*10);
        }
        
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream(s.length()/2);
        while(s.length()>0) {
            int i = h.indexOf(s.charAt(-2)) << 4 | h.indexOf(s.charAt(-1));
            bo.write(i);
        }
        
        byte[] barr = bo.toByteArray();
        
        // j moves through the key and wraps to 0 after its last char, so a key of length 3 pairs
        // bytes 0..5 with key chars 0,1,2,0,1,2.
        for (int i=0,j=0,ms=barr.length, mk=k.length();i<ms;j=(++j < mk)?j:0) {
            barr[i++]^=k.charAt(j);                
        }
                
        return new String(barr);
    }

    // --- HELPERS MATHÉMATIQUES ---
    public static int convertFloat(float scale) {
        // Converts scale only when that call returns zero or more, and gives 0 otherwise.
        if (_u6dfu6e0u6e1u6e0u6e8._ۤۨۧۤ() >= 0) {
            return CoordinateConverter.toInt(scale);
        }
        return 0;
    }

}
