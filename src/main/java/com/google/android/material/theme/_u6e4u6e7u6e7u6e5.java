/*
 * Casts its argument to AlphabetScrollController and returns its recyclerHost field.
 */
package com.google.android.material.theme;

import app.launcher.AlphabetScrollController;

public class _u6e4u6e7u6e7u6e5 {
    public static Object ۦۥۥ۟(Object obj) {
        return ((AlphabetScrollController) obj).recyclerHost;
    }
}
