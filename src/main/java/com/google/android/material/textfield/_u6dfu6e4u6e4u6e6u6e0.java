package com.google.android.material.textfield;

import android.view.View;

import app.launcher.KustomBridgeDependencies;

public class _u6dfu6e4u6e4u6e6u6e0 {
    public static int _ۢۨۢۤ = 0; // the seed method that reads it has no caller

    public static Object _ۡۢۥ۠(Object obj) {
        return ((KustomBridgeDependencies) obj).fifth;
    }

    public static boolean _۟ۡۢ۠ۥ(Object view, Object action) {
        return ((View) view).post((Runnable) action);
    }
}
