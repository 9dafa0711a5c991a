package app.launcher;

import kotlin.coroutines.Continuation;

/** Kotlin's suspend lambda base (the project's SuspendLambda), the base its subclasses extend. */
public abstract class SuspendingLambda extends SuspendLambda {
    public SuspendingLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
