package app.launcher;

import kotlin.Unit;

/**
 * A sheet tile's or sheet's action built from another callback. Kind 7 adapts a click handler
 * (host, view) to a tile's click action (host, view, checked): the handler runs with the host and
 * the clicked view, the checked state is not its concern. Any other kind runs the wrapped dialog
 * action, if there is one, with the same arguments.
 */
public final class WrappedAction implements DialogAction {
    public final int kind;
    public final Object target;

    public WrappedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object host, Object view, Object checked) {
        if (this.kind == 7) {
            ((kotlin.jvm.functions.Function2) this.target).invoke(host, view);
        } else if (this.target != null) {
            ((DialogAction) this.target).invoke(host, view, checked);
        }
        return Unit.INSTANCE;
    }
}
