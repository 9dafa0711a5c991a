/*
 * Casts its argument to AlphabetScrollController and returns its topInset field; a different type
 * throws ClassCastException.
 */
package com.google.android.gms.measurement;

import app.launcher.AlphabetScrollController;

public class _u6e8u6e6u6e2u6e1 {
    public static int _ۣ۠ۤۨ(Object obj) {
        return ((AlphabetScrollController) obj).topInset;
    }
}
