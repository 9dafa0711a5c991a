package com.google.android.gms.auth;

import core.TileGrid;

public class _u6dfu6e6u6dfu6e4u6e5 {
    public static Object _ۣ۟ۤۨ۠(Object obj) {
        return ((TileGrid) obj).recyclerView;
    }
}
