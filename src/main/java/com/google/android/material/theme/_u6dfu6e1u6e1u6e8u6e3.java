/*
 * Untyped forwarders for top-padding and inset work: they read a View's height, ask a
 * FavoritesPaddingController for computeTopPadding, fetch HistoryController.first, and install an
 * insets animation callback on a View.
 */
package com.google.android.material.theme;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import app.launcher.FavoritesPaddingController;
import app.launcher.HistoryController;
import app.launcher.RemoteSettings;

public class _u6dfu6e1u6e1u6e8u6e3 {
    public static int _۠۠ۥۦ(Object view) {
        return ((View) view).getHeight();
    }

    public static int _۟ۡ۟ۥۦ(Object layout, int padding) {
        return ((FavoritesPaddingController) layout).computeTopPadding(padding);
    }

    public static RemoteSettings _۠۟ۦۨ(Object obj) {
        return ((HistoryController) obj).first;
    }

    /**
     * Wraps the static ViewCompat call so that callers holding plain Objects can attach the
     * callback.
     */
    public static void _ۤۤۥ۠(Object view, Object callback) {
        ViewCompat.setWindowInsetsAnimationCallback((View) view, (WindowInsetsAnimationCompat.Callback) callback);
    }
}
