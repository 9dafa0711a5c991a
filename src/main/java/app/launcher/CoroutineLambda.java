package app.launcher;

import kotlin.coroutines.Continuation;

/** The project's suspend lambda base under the name its subclasses use. */
public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
