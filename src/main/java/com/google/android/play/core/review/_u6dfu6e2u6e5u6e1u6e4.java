package com.google.android.play.core.review;

public class _u6dfu6e2u6e5u6e1u6e4 {
    public static int _ۣ۟ۥۧ() {
        // Guard value: its callers take their working branch when it is <= 0.
        return -1;
    }
}
