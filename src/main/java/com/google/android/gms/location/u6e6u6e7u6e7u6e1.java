package com.google.android.gms.location;

import android.content.SharedPreferences;
import android.widget.EditText;

import app.launcher.StatusFlags;
import app.launcher.AdaptiveIconShapeManager;

public class u6e6u6e7u6e7u6e1 {
    public static void _۠ۥۤۡ(Object editText, int index) {
        ((EditText) editText).setSelection(index);
    }

    public static int ۦۣۢۢ() {
        // Mask passed to idMask by HomeActivity.onCreate; no value is determinable, and 0 keeps
        // the two masks XORed into one resource id equal, so they cancel.
        return 0;
    }

    public static SharedPreferences _۟ۤ۠ۨۡ(Object obj) {
        return ((AdaptiveIconShapeManager) obj).preferences;
    }

    public static boolean _۟ۤۢۨۥ(Object obj) {
        return ((StatusFlags) obj).videoEnabled;
    }
}
