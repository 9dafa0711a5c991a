package com.google.android.material.snackbar;

import app.launcher.Insets2;

import java.util.ArrayList;

public class _u6dfu6e3u6e0u6e3u6e6 {
    public static int ۥۧ۠ۢ = 0; // the seed method that reads it has no caller

    public static int _۟ۦۢۧۧ(Object obj) {
        return ((Insets2) obj).right;
    }

    public static ArrayList _ۣ۟ۢۡ۟(Object obj) {
        return (ArrayList) obj;
    }

    public static int _۟۠ۦ۟ۡ() {
        // Mask passed to idMask by HomeActivity.onCreate; no value is determinable, and 0 keeps
        // the two masks XORed into one resource id equal, so they cancel.
        return 0;
    }

    public static int _ۣ۟۠۟ۦ() {
        // Guard value: its callers take their working branch when it is >= 0.
        return 1;
    }
}
