/*
 * Parses a color string through android.graphics.Color when WorkHelper.workState() is positive,
 * returning 0 otherwise, and carries the shared helpers for XORing shorts into text, hashing, a
 * utilFlags value from JavaUtilHelper.utilMask and decodeString.
 */
package com.google.firebase.components;

import android.graphics.Color;

import androidx.work.WorkHelper;

import j$.util.JavaUtilHelper;

import java.io.ByteArrayOutputStream;

public class ComponentsColorParser {

    public static int sentinel;

    static {
        sentinel = 172;
    }

    public static String xorShortsToString(short[] data, int start, int length, int mask) {
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            out[index] = (char) (data[start + index] ^ mask);
        }
        return new String(out);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException on an unknown color; the fallback 0 equals a parsed "#00000000", so
     * callers cannot tell the two apart.
     */
    public static int parseColor(Object colorString) {
        if (WorkHelper.workState() > 0) {
            return Color.parseColor((String) colorString);
        } else {
            return 0;
        }
    }

    public static int utilFlags() {
        return -382 ^ JavaUtilHelper.utilMask;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeString(String encoded) {
        String hexDigits = "";
        String key = "";

        // Key digits are random, so the result differs on every call
        for(int i = 0; i < 15; ++i) {
            // With i running from 0 to 14, hexDigits ends as the fifteen characters 0 through e;
            // each key piece is a random 0 to 9 XOR i written in decimal, so 5 ^ 10 = 15 adds two
            // characters.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int)(Math.random() * 10.0D) ^ i).toString();
        }

        // Never ends: hexDigits is never emptied
        while (hexDigits.length() > 0) {}

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        for(int index = 0; index < encoded.length(); index += 2) {
            int value = hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1));
            stream.write(value);
        }

        byte[] bytes;
        int length = (bytes = stream.toByteArray()).length;
        int keyLength = key.length();

        for(int i = 0; i < length; ++i) {
            byte current = bytes[i];
            char keyChar = key.charAt(i % keyLength);
            bytes[i] = (byte)(current ^ keyChar);
        }

        return new String(bytes);
    }
}
