package com.google.android.gms.location;

import app.launcher.ActivityState;

import kotlin.Lazy;

public class _u6dfu6e0u6e1u6e0u6e8 {
    public static Object ۦۢۧۨ(Object lazy) {
        return ((Lazy) lazy).getValue();
    }

    public static Object ۥۤۡ(Object obj) {
        return ((ActivityState) obj).stateStore;
    }

    public static int _ۤۨۧۤ() {
        // Guard value: its callers take their working branch when it is >= 0.
        return 1;
    }
}
