package com.google.firebase.abt;

public class _u6dfu6e3u6e3u6e7u6e1 {
    public static int _۟۟ۧۤۢ = 0; // the seed method that reads it has no caller

    public static int _۟ۧۢۧۢ() {
        // Mask passed to idMask by HomeActivity.onCreate; no value is determinable, and 0 keeps
        // the two masks XORed into one resource id equal, so they cancel.
        return 0;
    }

    public static int _ۤۧۤ۠() {
        // Guard value: its callers take their working branch when it is >= 0.
        return 1;
    }
}
