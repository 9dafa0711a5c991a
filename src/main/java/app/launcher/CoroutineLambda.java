package app.launcher;

import kotlin.coroutines.Continuation;

/** The project's suspend lambda base, as its subclasses extend it. */
public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
