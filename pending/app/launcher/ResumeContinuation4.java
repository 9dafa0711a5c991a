package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

/**
 * Resumption state for a suspended createShortcut call. Its result is ignored and Unit is
 * returned, unless the call suspends again.
 */
public final class ResumeContinuation4 extends ContinuationImpl {
    public int state;
    public Object result;
    public final ProviderHolder owner;
    public ResumeContinuation4(ProviderHolder provider, Continuation parent) {
        super(parent);
        owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this as a resume of an existing call rather than a new one.
        state |= Integer.MIN_VALUE;
        Object outcome = owner.createShortcut(null, this);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
