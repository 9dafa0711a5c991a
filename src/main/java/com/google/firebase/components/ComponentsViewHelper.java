/*
 * Field readers and comparisons over launcher objects, each casting its Object argument only after
 * a state value from another helper passes, with a fallback of 0, false or null. thumbLength reads
 * a ScrollbarView's horizontalThumbLength, isActive reads ActivityState.active, termsChecker reads
 * BaseActivity.termsChecker and sameString compares two strings. It also carries the shared
 * helpers and loaderFlags from LoaderHelper.loaderMask.
 */
package com.google.firebase.components;

import androidx.annotation.AnnotationHelper;
import androidx.loader.app.LoaderHelper;

import app.launcher.BaseActivity;
import app.launcher.ActivityState;

import dralalio.launcher.icon.icon_pack.anycons.HomeActivityHelper;
import dralalio.launcher.scrollbar.ScrollbarView;

import com.google.android.gms.internal.common.GmsCommonHelper;

import java.io.ByteArrayOutputStream;

import kotlinx.serialization.SerializationHelper;

public class ComponentsViewHelper {

    public static int sentinel;

    static {
        sentinel = -528;
    }

    public static String xorShortsToString(short[] data, int start, int length, int mask) {
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            out[index] = (char) (data[start + index] ^ mask);
        }
        return new String(out);
    }

    public static int loaderFlags() {
        return 0x5b ^ LoaderHelper.loaderMask;
    }

    public static int thumbLength(Object view) {
        if (HomeActivityHelper.mask() > 0) {
            return ((ScrollbarView) view).horizontalThumbLength;
        } else {
            return 0;
        }
    }

    /**
     * A false return cannot be told apart from an inactive state, since the else branch also
     * yields false.
     */
    public static boolean isActive(Object state) {
        if (AnnotationHelper.annotationState() > 0) {
            return ((ActivityState) state).active;
        } else {
            return false;
        }
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeString(String encoded) {
        int position = 0;
        String hexDigits = "";
        String key = "";

        // Key digits are random, so the result differs on every call
        for(int i = 0; i < 15; ++i) {
            hexDigits = (new StringBuffer()).append(hexDigits).append(Integer.toHexString(i)).toString();
            key = (new StringBuffer()).append(key).append((int)(Math.random() * 10.0D) ^ i).toString();
        }

        // This variant parses every hex pair before the key step, so an odd-length input throws
        // here first.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        for(int index = 0; index < encoded.length(); index += 2) {
            int value = hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1));
            stream.write(value);
        }

        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();

        // Writes index -1, so any non-empty result fails here
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }

        for (; position < bytes.length; position = "".length() + 1) {}

        return new String(bytes);
    }

    public static Object termsChecker(Object instance) {
        if (SerializationHelper.serializationState() > 0 ) {
            return ((BaseActivity) instance).termsChecker;
        } else {
            return null;
        }
    }

    /**
     * equals runs on o1 with o2 as given, so o2 may be any type and a non-String gives false; o1
     * must be a String or the cast throws, and the comparison runs only when
     * GmsCommonHelper.gmsState() is negative.
     */
    public static boolean sameString(Object o1, Object o2) {
        if (GmsCommonHelper.gmsState() < 0) {
            return ((String) o1).equals(o2);
        } else {
            return false;
        }
    }
}
