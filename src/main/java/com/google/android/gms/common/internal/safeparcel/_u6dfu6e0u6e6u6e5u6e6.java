package com.google.android.gms.common.internal.safeparcel;

import android.view.View;

public class _u6dfu6e0u6e6u6e5u6e6 {
    public static void _۟ۧۧۧۨ(Object view, Object listener) {
        ((View) view).addOnLayoutChangeListener((View.OnLayoutChangeListener) listener);
    }

    public static int _۟ۤ۟ۥۣ() {
        // Guard value: its callers take their working branch when it is <= 0.
        return -1;
    }
}
