package app.launcher;

import kotlin.jvm.functions.Function2;

/** The theme reset tip's callbacks, called with the tip and its view; kind 0 dismisses the tip for good (clears its date). */
public final class ThemeResetAction implements Function2 {
    public final Object owner;
    public final int kind;

    public ThemeResetAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tip, Object view) {
        switch (kind) {
            case 0:
                ((ThemeResetPrompt) owner).setTipShown(false);
                return Boolean.TRUE;
            default:
                throw new IllegalArgumentException("ThemeResetAction kind " + kind);
        }
    }
}
