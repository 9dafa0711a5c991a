package com.google.android.gms.internal.stats;

public class _u6e0u6e0u6e6u6df {
    public static int _۟ۧۢۢۡ = 0; // the seed method that reads it has no caller

    public static int _۟ۧۡ۠ۧ() {
        // Mask passed to idMask by HomeActivity.onCreate; no value is determinable, and 0 keeps
        // the two masks XORed into one resource id equal, so they cancel.
        return 0;
    }

    public static int ۦۦ۟ۦ() {
        // Guard value: its callers take their working branch when it is < 0.
        return -1;
    }
}
