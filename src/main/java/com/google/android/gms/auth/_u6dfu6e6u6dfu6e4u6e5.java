/*
 * Returns the recyclerView field of an AlphabetScrollController passed as Object.
 */
package com.google.android.gms.auth;

import app.launcher.AlphabetScrollController;

public class _u6dfu6e6u6dfu6e4u6e5 {
    public static Object _ۣ۟ۤۨ۠(Object obj) {
        return ((AlphabetScrollController) obj).recyclerView;
    }
}
