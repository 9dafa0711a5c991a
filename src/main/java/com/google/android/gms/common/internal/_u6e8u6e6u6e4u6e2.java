package com.google.android.gms.common.internal;

import app.launcher.SearchPanelController;

import java.util.ArrayList;

public class _u6e8u6e6u6e4u6e2 {
    public static ArrayList _ۧ۟ۡ(Object obj) {
        return ((SearchPanelController) obj).listeners;
    }

    public static int _ۣۤ۠۠() {
        // Guard value: its callers take their working branch when it is >= 0.
        return 1;
    }
}
