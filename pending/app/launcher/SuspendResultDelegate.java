package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SuspendResultDelegate implements ResultCallback2, DataFlow, SuspendCallback2 {
    public final TransitionHost delegate;

    @Override
    public final DataFlow createTransition(final CoroutineContext container, final int i, final int j) {
        return DurationCalculator.createFlow(this, container, i, j);
    }

    public SuspendResultDelegate(TransitionHost dataFlow) {
        this.delegate = dataFlow;
    }

    /**
     * Hands the function to the delegate and always reports suspension; the result arrives later
     * through the continuation.
     */
    @Override
    public final Object collect(Object suspendFunction2, Continuation continuation) {
        this.delegate.invokeWith(suspendFunction2, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
