package com.google.android.gms.auth.api.signin;

import android.view.View;

import app.launcher.PaletteState;
import app.launcher.ThemeViewModel;

public class _u6dfu6e7u6e5u6e4u6e7 {
    public static void _۟ۥۨۥۦ(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static PaletteState _۟۟ۦۥۦ(Object obj) {
        // The current screen's button (ThemeViewModel.statusData: its actionButton(), none while the list scrolls).
        return ((ThemeViewModel) obj).statusData;
    }
}
