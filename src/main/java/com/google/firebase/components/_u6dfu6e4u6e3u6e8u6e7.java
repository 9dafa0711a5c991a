package com.google.firebase.components;

import app.launcher.ActivityState;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e4u6e3u6e8u6e7 {
    public static int _ۧ۠ۥۥ = 0; // StatsStringCodec.computeKey() stays negative for any value >= 0

    public static ActivityState _۟ۦۣ۟ۧ(Object obj) {
        return ((HomeActivity) obj).activityState;
    }

    public static int _ۣ۟ۢۢ۟() {
        // Mask passed to idMask by HomeActivity.onCreate; no value is determinable, and 0 keeps
        // the two masks XORed into one resource id equal, so they cancel.
        return 0;
    }
}
