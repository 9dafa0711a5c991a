package com.google.android.material.bottomappbar;

public class _u6e1u6e2u6e0u6e6 {
    public static int _ۢۥ۠ۧ() {
        // Guard value: its callers take their working branch when it is < 0.
        return -1;
    }
}
