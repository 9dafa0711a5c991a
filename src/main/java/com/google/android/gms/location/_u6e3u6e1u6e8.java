package com.google.android.gms.location;

import app.launcher.FavoritesPaddingController;
import app.launcher.ListHolder;
import app.launcher.PaddingCalculator;

public class _u6e3u6e1u6e8 {
    public static PaddingCalculator _ۣۣ۠ۥ() {
        // Read so the caller can null-check it before computeTopPadding is used.
        return FavoritesPaddingController.Companion;
    }

    public static Object _ۣۤۧۡ(Object obj) {
        return ((ListHolder) obj).fourth;
    }
}
