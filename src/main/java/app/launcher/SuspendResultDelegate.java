package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The read-only view of a shared flow (SesameManager's): values are the delegate's, which only its
 * owner emits to.
 */
public final class SuspendResultDelegate implements ResultCallback2, DataFlow, SuspendCallback2 {
    public final MutableSharedFlow delegate;

    // Fused with a downstream context, the flow is collected in that context (buffered as a
    // ContextStream; capacity and overflow are not taken further).
    @Override
    public final DataFlow createTransition(final CoroutineContext container, final int i, final int j) {
        return SearchStreamsKt.streamOn(this, container);
    }

    public SuspendResultDelegate(MutableSharedFlow dataFlow) {
        this.delegate = dataFlow;
    }

    /**
     * Hands the function to the delegate and always reports suspension; the result arrives later
     * through the continuation.
     */
    @Override
    public final Object collect(Object suspendFunction2, Continuation continuation) {
        new FlowStream(this.delegate).collect(suspendFunction2, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
