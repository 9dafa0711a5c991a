package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The "dismiss" button of a what's-new page dialog (kind 0 an animation page, 1 a video page):
 * the page goes to its dismiss callback.
 */
public final class DismissTipAction implements DialogAction {
    public final Callback onDismiss;
    public final Object page;
    public final int kind;

    public DismissTipAction(Callback onDismiss, Object page, Continuation continuation, int kind) {
        this.onDismiss = onDismiss;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object continuation) {
        this.onDismiss.invoke(this.page);
        return kotlin.Unit.INSTANCE;
    }
}
