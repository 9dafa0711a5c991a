package com.google.common.collect;

import app.launcher.ResultEmitter;
import dralalio.launcher.ui.RubberBandLayout;

public class _u6dfu6e5u6e0u6e1u6e4 {
    public static ResultEmitter _۟ۧۦۥ۠(Object obj) {
        return ((RubberBandLayout) obj).returnToHomeSpring;
    }

    public static int _۟ۥۤۥۥ() {
        // Guard value: its callers take their working branch when it is <= 0.
        return -1;
    }
}
