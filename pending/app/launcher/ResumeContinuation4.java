package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Resumption state for a suspended createShortcut call. Its result is ignored and Unit is
 * returned.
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
        owner.createShortcut(null, this);
        return Unit.INSTANCE;
    }
}
