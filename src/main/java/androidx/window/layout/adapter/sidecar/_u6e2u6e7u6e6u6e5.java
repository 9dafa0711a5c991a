package androidx.window.layout.adapter.sidecar;

import core.TileGrid;

public class _u6e2u6e7u6e6u6e5 {
    public static Object ۥۢۡۢ(Object grid) {
        return ((TileGrid) grid).owner;
    }
}
