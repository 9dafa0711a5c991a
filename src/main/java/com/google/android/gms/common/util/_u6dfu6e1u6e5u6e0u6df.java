package com.google.android.gms.common.util;

import android.content.SharedPreferences;

public class _u6dfu6e1u6e5u6e0u6df {
    public static int _ۣۣ۟۟ۢ() {
        // Mask passed to idMask by HomeActivity.onCreate; no value is determinable, and 0 keeps
        // the two masks XORed into one resource id equal, so they cancel.
        return 0;
    }

    public static SharedPreferences.Editor _ۣ۟۠۟۟(Object preferences) {
        return ((SharedPreferences) preferences).edit();
    }

    public static int _ۣۧۢ۠() {
        // Guard value: its callers take their working branch when it is > 0.
        return 1;
    }
}
