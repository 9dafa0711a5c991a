package com.google.android.material.search;

public class _u6e2u6e7u6e7 {
    public static int _۠ۥ۟ۦ() {
        // Guard value: its callers take their working branch when it is >= 0.
        return 1;
    }
}
