/*
 * Casts an ActivityState argument and returns its lastFocusLostTime field as a long.
 */
package com.google.android.gms.tasks;

import app.launcher.ActivityState;

public class _u6e4u6dfu6e2u6e0 {
    public static long ۦۣ۟ۤ(Object obj) {
        return ((ActivityState) obj).lastFocusLostTime;
    }
}
