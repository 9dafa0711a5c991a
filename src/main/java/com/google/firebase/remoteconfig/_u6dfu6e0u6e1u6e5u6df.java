package com.google.firebase.remoteconfig;

import app.launcher.FavoritesPaddingController;
import app.launcher.InsetsState;

public class _u6dfu6e0u6e1u6e5u6df {
    public static InsetsState _۟۟۠۠ۡ(Object obj) {
        return ((FavoritesPaddingController) obj).insets;
    }
}
