/*
 * Static accessors that cast an Object argument to a launcher type and return a field, a child
 * count or a found view, each only when a state value read from another helper class passes its
 * test, and otherwise return null or zero. notifyComplete runs a callback under the same kind of
 * test. Alongside them sit the same string helpers as the other classes, plus hashOf and
 * contentFlags, and nothing is stored between calls.
 */
package com.google.firebase.abt.component;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContentHelper;
import androidx.profileinstaller.ProfileDispatcher;
import androidx.work.impl.foreground.ForegroundHelper;

import app.launcher.HomeLayoutConfig;
import app.launcher.ViewCallback2;
import app.launcher.ViewContainer;

import dralalio.launcher.backend.categorization.model.HexXorStringDecoder;
import dralalio.launcher.ui.HomeActivity;

import com.ezylang.evalex.parser.ParserFlags;

import java.io.ByteArrayOutputStream;

public class AbtViewHelper {

    public static int sentinel;

    static {
        sentinel = -699;
    }

    public static String xorShortsToString(short[] data, int start, int length, int mask) {
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            out[index] = (char) (data[start + index] ^ mask);
        }
        return new String(out);
    }

    /**
     * Calls onComplete only when ParserFlags.parserState() is zero or below, and otherwise does
     * nothing; the cast throws ClassCastException if callback is not a ViewCallback2.
     */
    public static void notifyComplete(Object callback) {
        if (ParserFlags.parserState() <= 0) {
            ((ViewCallback2) callback).onComplete();
        }
    }

    public static int contentFlags()
    {
        return 0x23d ^ ContentHelper.contentMask;
    }

    /**
     * The ViewGroup cast happens only inside the branch, so when
     * ForegroundHelper.foregroundState() is positive the argument is never checked and zero is
     * returned.
     */
    public static int childCount(Object group) {
        if (ForegroundHelper.foregroundState() <= 0) {
            return ((ViewGroup) group).getChildCount();
        }
        return 0;
    }

    public static HomeLayoutConfig homeLayoutConfigOf(Object instance) {
        if (HexXorStringDecoder.mask() < 0) {
            return ((HomeActivity) instance).homeLayoutConfig;
        } else {
            return null;
        }
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    /**
     * The tests differ per method: here a positive ProfileDispatcher.profileState() is required,
     * while homeLayoutConfigOf needs a negative HexXorStringDecoder.mask().
     */
    public static View findView(Object root, int id) {
        if (ProfileDispatcher.profileState() > 0) {
            return ((ViewContainer) root).findViewById(id);
        } else {
            return null;
        }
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
