package com.google.firebase.sessions;

import app.launcher.ThemeCallback;

public class _u6dfu6e7u6e0u6e5u6e1 {
    public static void _ۤۦۤ۠(Object callback) {
        ((ThemeCallback) callback).onThemeChanged();
    }

    public static int _۠۠۟۟() {
        // Guard value: its callers take their working branch when it is >= 0.
        return 1;
    }
}
