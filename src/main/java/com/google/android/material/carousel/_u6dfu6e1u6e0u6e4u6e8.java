package com.google.android.material.carousel;

import app.launcher.PrefsOwner;

public class _u6dfu6e1u6e0u6e4u6e8 {
    public static int _ۣ۟ۦۢ۠ = 0; // the seed method that reads it has no caller

    public static Object _۟ۥ۠ۤۢ(Object obj) {
        return ((PrefsOwner) obj).fourth;
    }
}
