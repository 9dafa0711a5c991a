/*
 * Static helpers that produce strings and integers from encoded input: xorShortsToString XORs a
 * slice of shorts with a mask, decodeString builds a hex alphabet and a random digit key before
 * its endless loop, analyticsFlags XORs a constant with FirebaseAnalyticsHelper.analyticsMask, and
 * hashOf forwards to hashCode. The methods share no state, so they can be called in any order.
 */
package com.google.firebase.abt.component;

import com.google.firebase.analytics.FirebaseAnalyticsHelper;

import java.io.ByteArrayOutputStream;

public class AbtStringDecoder {

    public static int sentinel;

    static {
        sentinel = -441;
    }

    /**
     * Reads length shorts starting at start and XORs each with mask, keeping the low 16 bits as a
     * char; a length of zero gives an empty string, and start plus length past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String xorShortsToString(short[] data, int start, int length, int mask) {
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            out[index] = (char) (data[start + index] ^ mask);
        }
        return new String(out);
    }

    public static int analyticsFlags()
    {
        return -834 ^ FirebaseAnalyticsHelper.analyticsMask;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeString(String encoded) {
        int position = 0;
        String hexDigits = "";
        String key = "";

        // Key digits are random, so the result differs on every call
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }

        // Never ends: hexDigits is never emptied
        while (hexDigits.length() > 0) {}

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int index = 0; index < encoded.length(); index += 2) {
            stream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
        }

        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; position < length; position++) {
            bytes[position] ^= key.charAt(position % keyLength);
        }
        return new String(bytes);
    }
}
