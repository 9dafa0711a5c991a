/*
 * Holds the shared helpers: xorShortsToString for masked shorts, hashOf forwarding to hashCode,
 * decodeString with its hex alphabet and random key, and eventFlags, which XORs a constant with
 * AnalyticsEventConstants.BASE_VALUE. Every method is static and reads no field, so each stands
 * alone.
 */
package com.google.firebase.components;

import dralalio.launcher.backend.analytics.event.model.AnalyticsEventConstants;

import java.io.ByteArrayOutputStream;

public class ComponentsHashDecoder {

    public static int sentinel;

    static {
        sentinel = 94;
    }

    public static String xorShortsToString(short[] data, int start, int length, int mask) {
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            out[index] = (char) (data[start + index] ^ mask);
        }
        return new String(out);
    }

    /**
     * Throws NullPointerException on null, since hashCode is called directly.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeString(String encoded) {
        String hexDigits = "";
        String key = "";

        // Key digits are random, so the result differs on every call
        for(int i = 0; i < 15; ++i) {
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

        // The key index wraps with i % keyLength, so with a 15-character key, byte 15 reuses key
        // character 0; the cast back to byte keeps only the low eight bits of the XOR.
        for(int i = 0; i < length; ++i) {
            byte current = bytes[i];
            char keyChar = key.charAt(i % keyLength);
            bytes[i] = (byte)(current ^ keyChar);
        }

        return new String(bytes);
    }

    public static int eventFlags() {
        return -183 ^ AnalyticsEventConstants.BASE_VALUE;
    }
}
