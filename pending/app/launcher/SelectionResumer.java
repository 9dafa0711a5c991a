/*
 * Resumes a suspended coroutine when a three-argument selection callback fires, wrapping the
 * dialog result and selected list in a SelectionSheetDialogResult. If the continuation has already
 * completed, it calls tryComplete instead and logs an IllegalStateException only when that returns
 * false.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;
import java.util.List;

public final class SelectionResumer implements SuspendFunction3 {
    public final CancellableContinuationImpl continuation;

    public SelectionResumer(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LocationTarget locationTarget = (LocationTarget) p0;
        DialogResult dialogResult = (DialogResult) p1;
        List list = (List) p2;
        CancellableContinuationImpl click = this.continuation;
        if (click.isCompleted()) {
            if (!click.tryComplete()) {
                ErrorLogger.log(new IllegalStateException("Continuation was resumed twice (selection=" + list + ')'));
            }
        } else {
            click.resumeWith(new SelectionSheetDialogResult(dialogResult, list));
        }
        // Returns Unit on both branches, so the caller never sees whether the resume happened.
        return Unit.INSTANCE;
    }
}
