package com.google.android.material.theme;

import core.TileGrid;

public class _u6e4u6e7u6e7u6e5 {
    public static Object ۦۥۥ۟(Object obj) {
        return ((TileGrid) obj).adapter;
    }
}
