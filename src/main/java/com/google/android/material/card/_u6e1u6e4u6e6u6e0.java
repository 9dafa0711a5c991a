package com.google.android.material.card;

import android.view.ViewTreeObserver;

public class _u6e1u6e4u6e6u6e0 {
    public static void _۟ۡۡ۟ۥ(Object observer, Object listener) {
        ((ViewTreeObserver) observer).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
    }

    public static int _ۨ۠ۥۨ() {
        // Guard value: its callers take their working branch when it is < 0.
        return -1;
    }
}
