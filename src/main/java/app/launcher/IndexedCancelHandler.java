package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cancellation handler of a suspended wait (CancellableContinuation.invokeOnCancellation):
 * hands the cause to the DispatchingCallback of the same kind, target and argument (kinds 11 and
 * 12: a DimmedSheetDialog's show and hide waiters).
 */
public final class IndexedCancelHandler implements Function1<Throwable, Unit> {
    public final DispatchingCallback callback;

    public IndexedCancelHandler(int kind, Object target, Object argument) {
        this.callback = new DispatchingCallback(kind, target, argument);
    }

    @Override
    public final Unit invoke(Throwable cause) {
        callback.apply(cause);
        return Unit.INSTANCE;
    }
}
