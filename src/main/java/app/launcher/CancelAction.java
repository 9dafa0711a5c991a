package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A sheet's cancel listener (ActionDialog.cancelListener); kind 0 is the icon pack picker's: a
 * cancelled picker counts as answered, so closing it applies no pack.
 */
public final class CancelAction implements Function1 {
    public final BooleanRef state;
    public final int kind;

    public CancelAction(BooleanRef state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet) {
        switch (this.kind) {
            default:
                this.state.owner = true;
                return kotlin.Unit.INSTANCE;
        }
    }
}
