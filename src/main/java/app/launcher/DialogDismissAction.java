package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A dialog's close listener (DialogBuilder.setDialogListener, run with the sheet and its result);
 * kind 1 tells the dialog's provider that it was closed.
 */
public final class DialogDismissAction implements SuspendFunction2 {
    public final Provider provider;
    public final int kind;

    public DialogDismissAction(Provider provider, Continuation continuation, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object result) {
        switch (this.kind) {
            default:
                this.provider.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
