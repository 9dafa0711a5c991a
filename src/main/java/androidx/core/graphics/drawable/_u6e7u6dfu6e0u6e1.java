package androidx.core.graphics.drawable;

import app.launcher.PaletteState;

public class _u6e7u6dfu6e0u6e1 {
    /**
     * The navigator's LiveData that HomeActivity observes with DialogActionHandler2 kind 24, whose
     * body never returns (the build kept it as unreachable code): a value would crash the
     * activity, so it is one that nothing sets. The navigator's screen LiveData, which every
     * navigation sets, is not it.
     */
    public static PaletteState _ۡۨۡ(Object navigator) {
        return new PaletteState();
    }
}
