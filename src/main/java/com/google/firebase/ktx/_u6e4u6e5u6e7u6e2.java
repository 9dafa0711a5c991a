/*
 * Reads HomeActivity.contentRoot from an untyped argument, and returns the static
 * ActivityState.lastStopTime, which needs no instance.
 */
package com.google.firebase.ktx;

import android.view.ViewGroup;

import app.launcher.ActivityState;
import dralalio.launcher.ui.HomeActivity;

public class _u6e4u6e5u6e7u6e2 {
    public static ViewGroup _۟ۥۨ۠۟(Object obj) {
        return ((HomeActivity) obj).contentRoot;
    }

    public static long _ۣۤۤۥ() {
        return ActivityState.lastStopTime;
    }
}
