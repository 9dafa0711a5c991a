package com.google.android.gms.dynamic;

public class _u6dfu6e1u6e1u6e3 {
    public static int ۦۤۡۥ() {
        // Guard value: its callers take their working branch when it is < 0.
        return -1;
    }
}
