/*
 * Casts its argument to Window and returns that window's decor view.
 */
package com.google.firebase.crashlytics;

import android.view.View;
import android.view.Window;

public class _u6e7u6e2u6e1u6e2 {
    public static View _ۣۢۤ۠(Object window) {
        return ((Window) window).getDecorView();
    }
}
