package com.google.android.datatransport.runtime.synchronization;

import app.launcher.AlphabetScrollController;

public class u6e5u6dfu6e0u6e3 {
    public static int ۥۦۣۤ(Object obj) {
        return ((AlphabetScrollController) obj).startInset;
    }

    public static int _ۣۡۢ۟() {
        // Guard value: its callers take their working branch when it is > 0.
        return 1;
    }
}
