package com.google.android.material.sidesheet;

public class _u6dfu6e2u6e0u6e5 {
    public static int _ۣ۟ۧۡ۟ = 0; // the seed method that reads it has no caller

    public static int _۟ۡ۠ۥۡ() {
        // Guard value: its callers take their working branch when it is > 0.
        return 1;
    }
}
