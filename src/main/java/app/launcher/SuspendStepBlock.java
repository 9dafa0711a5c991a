package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda whose three coroutine methods go by the names LauncherTask writes them under:
 * runStep is invokeSuspend, call is invoke and newTask is create (with its arguments the other
 * way round).
 */
public abstract class SuspendStepBlock extends SuspendBlock {
    public SuspendStepBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object runStep(Object result);

    public abstract Object call(Object value, Object completion);

    public abstract Continuation newTask(Continuation completion, Object value);

    @Override
    public final Object invokeSuspend(Object result) {
        return runStep(result);
    }

    public final Object invoke(Object value, Object completion) {
        return call(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return newTask(completion, value);
    }
}
