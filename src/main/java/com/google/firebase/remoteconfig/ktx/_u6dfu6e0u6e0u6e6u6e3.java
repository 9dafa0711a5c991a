package com.google.firebase.remoteconfig.ktx;

import app.launcher.ActivityState;

public class _u6dfu6e0u6e0u6e6u6e3 {
    public static int _۟ۥۧۥۢ = 0; // the seed method that reads it has no caller

    public static void _ۤۡۤ(Object state, boolean value) {
        ((ActivityState) state).resetPending = value;
    }
}
