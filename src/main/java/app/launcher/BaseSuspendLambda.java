package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * A suspend lambda whose create takes the completion first and the argument second. Kotlin's
 * create(value, completion) is answered through it, so the coroutine machinery builds these
 * lambdas like any other.
 */
public abstract class BaseSuspendLambda extends SuspendLambda {

    public BaseSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A fresh instance bound to {@code completion}, holding {@code value} as its argument. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create((Continuation) completion, value);
    }
}
