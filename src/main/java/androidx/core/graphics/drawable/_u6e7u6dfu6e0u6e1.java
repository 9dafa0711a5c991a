package androidx.core.graphics.drawable;

import app.launcher.PaletteState;
import app.launcher.ResultHolder3;

public class _u6e7u6dfu6e0u6e1 {
    public static PaletteState _ۡۨۡ(Object navigator) {
        return ((ResultHolder3) navigator).screenLiveData;
    }
}
