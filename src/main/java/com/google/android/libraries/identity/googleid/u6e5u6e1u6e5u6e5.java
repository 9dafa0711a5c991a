/*
 * Untyped static forwarders: each casts its first argument, then reads
 * FavoritesPaddingController.toolbarMargin, measures a CharSequence's length, or sets an
 * Activity's default key mode.
 */
package com.google.android.libraries.identity.googleid;

import android.app.Activity;

import app.launcher.FavoritesPaddingController;

public class u6e5u6e1u6e5u6e5 {
    public static int _۟ۢۡۥۢ(Object obj) {
        return ((FavoritesPaddingController) obj).toolbarMargin;
    }

    public static int _ۢ۠ۡۡ(Object text) {
        return ((CharSequence) text).length();
    }

    public static void ۥۤۥۥ(Object activity, int mode) {
        ((Activity) activity).setDefaultKeyMode(mode);
    }
}
