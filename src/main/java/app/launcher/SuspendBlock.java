package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda (SuspendLambda), under the name its subclasses extend.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
