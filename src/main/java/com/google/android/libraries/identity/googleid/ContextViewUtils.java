/*
 * Returns a PackageManager or ViewTreeObserver from a passed Context or View, but only while a
 * flag from another class is zero or below, and null otherwise; it also offers a mask from
 * LifecycleFlags.value and the shared decoders. Callers must check for null, since the gate, not
 * the argument, decides the result.
 */
package com.google.android.libraries.identity.googleid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentFlags;
import androidx.lifecycle.LifecycleFlags;

import com.google.android.play.core.common.PlayCoreState;

import java.io.ByteArrayOutputStream;

public class ContextViewUtils {
    public static int offset = -226;

    public static int lifecycleMask() {
        return 0x2b5 ^ LifecycleFlags.value;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static PackageManager packageManagerOf(Object o) {
        // The test is <= 0, so a state of exactly 0 still casts o to Context, while a positive
        // state returns null without reading o.
        if (FragmentFlags.fragmentState() <= 0) return ((Context) o).getPackageManager();
        else return null;
    }

    public static ViewTreeObserver viewTreeObserverOf(Object o) {
        if (PlayCoreState.commonState() <= 0) return ((View) o).getViewTreeObserver();
        else return null;
    }

    public static String decodeChars(short[] keys, int offset, int count, int key) {
        char[] res = new char[count];
        for (int i = 0; i < count; i++) {
            res[i] = (char) (keys[offset + i] ^ key);
        }
        return new String(res);
    }

    public static String decodeHexXor(String str) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            key += (i ^ ((int) (Math.random() * 10)));
        }
        // Never ends: the table always holds 15 digits
        while (table.length() > 0) {}

        ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2)
            bout.write((table.indexOf(str.charAt(i)) << 4 | table.indexOf(str.charAt(i + 1))));
        byte[] input = bout.toByteArray();

        int l = input.length;
        for (int i = 0; i < l; i++) input[i] ^= key.charAt(i % key.length());
        // new String(byte[]) decodes with the default charset, so bytes above 0x7f depend on that
        // setting rather than on this method.
        return new String(input);
    }
}
