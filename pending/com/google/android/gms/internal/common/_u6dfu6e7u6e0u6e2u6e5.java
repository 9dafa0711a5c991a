package com.google.android.gms.internal.common;

import app.launcher.HomeViewModel;

public class _u6dfu6e7u6e0u6e2u6e5 {
    public static Object _۟۠۟ۡۦ(Object obj) {
        return ((HomeViewModel) obj).settingsState;
    }
}
