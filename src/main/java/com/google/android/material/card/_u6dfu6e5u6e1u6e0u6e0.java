/*
 * Casts its argument to PrefsOwner and returns its ninth field.
 */
package com.google.android.material.card;

import app.launcher.PrefsOwner;

public class _u6dfu6e5u6e1u6e0u6e0 {
    public static Object _۟ۢۡۨ۠(Object obj) {
        return ((PrefsOwner) obj).ninth;
    }
}
