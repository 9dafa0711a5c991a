package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

import app.launcher.CloseAppData;
import app.launcher.HistoryController;
import app.launcher.HomeScrollController;

public class _u6dfu6e4u6e4u6e7u6e2 {
    public static Object _ۡۢۦ۠() {
        // Read so the caller can null-check it before CloseAppData is read from the intent.
        return CloseAppData.Companion;
    }

    public static HomeScrollController _۟۠ۨۨۤ(Object obj) {
        return ((HistoryController) obj).fifth;
    }
}
