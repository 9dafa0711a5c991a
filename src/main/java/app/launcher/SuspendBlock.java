package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda (SuspendLambda), the base its subclasses extend.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
