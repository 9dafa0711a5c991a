/*
 * Accessors behind state tests plus the shared helpers: label returns a fixed three-character
 * string when HexXorStringDecoder.mask() is negative, activityStateOf reads a HomeActivity's
 * activityState when AnnotationHelper.annotationState() is positive, and dataSourceFlags XORs a
 * constant with DataSourceStringDecoder.seed. Each tested method returns null when its test fails.
 */
package com.google.firebase.components;

import androidx.annotation.AnnotationHelper;
import androidx.media3.datasource.DataSourceStringDecoder;

import app.launcher.ActivityState;

import dralalio.launcher.backend.categorization.model.HexXorStringDecoder;
import dralalio.launcher.ui.HomeActivity;

import java.io.ByteArrayOutputStream;

public class ComponentsNameHelper {

    public static int sentinel;

    static {
        sentinel = 757;
    }

    public static String xorShortsToString(short[] data, int start, int length, int mask) {
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            out[index] = (char) (data[start + index] ^ mask);
        }
        return new String(out);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String label() {
        if (HexXorStringDecoder.mask() < 0) {
            return "\u06e0\u06e6\u06df";
        } else {
            return null;
        }
    }

    public static String decodeString(String encoded) {
        int position = 0;
        String hexDigits = "";
        String key = "";

        // Key digits are random, so the result differs on every call
        for(int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int)(Math.random() * 10.0D) ^ i).toString();
        }

        // The initial capacity is half the input length, one byte per two hex characters; the
        // stream still grows if more is written.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        // Reads negative indexes, so any non-empty input fails here
        while (encoded.length() > 0) {
            stream.write(hexDigits.indexOf(encoded.charAt(-2)) << 4 | hexDigits.indexOf(encoded.charAt(-1)));
        }

        // With an empty input the loop above is skipped, so bytes has length zero and the XOR loop
        // below does nothing.
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();

        for(; position < length; ++position) {
            bytes[position] ^= key.charAt(position % keyLength);
        }

        return new String(bytes);
    }

    /**
     * The HomeActivity cast is checked only when the test passes; a wrong type then throws
     * ClassCastException.
     */
    public static ActivityState activityStateOf(Object instance) {
        if (AnnotationHelper.annotationState() > 0) {
            return ((HomeActivity) instance).activityState;
        } else {
            return null;
        }
    }

    public static int dataSourceFlags() {
        return 0x2e2 ^ DataSourceStringDecoder.seed;
    }
}
