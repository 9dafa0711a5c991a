/*
 * Stores one boolean preference through apply(), which persists asynchronously, and unboxes a
 * Boolean.
 */
package com.google.android.gms.common.server.response;

import android.content.SharedPreferences;

public class _u6e7u6dfu6e4 {
    public static void _۟ۤ۠ۥۡ(Object preferences, Object key, boolean value) {
        ((SharedPreferences) preferences).edit().putBoolean((String) key, value).apply();
    }

    /**
     * Null throws on unboxing.
     */
    public static boolean _ۣ۟ۨۤۦ(Object value) {
        return ((Boolean) value).booleanValue();
    }
}
