package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl (the state-machine frame of a suspend function), the base these
 * frames extend; the same role as Continuation2.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    /**
     * The frame's step, as some frames override it (JoinChoiceContinuation, ValueSlot,
     * CallbackContinuation); a frame overrides either this or invokeSuspend.
     */
    public Object resumeStep(Object result) {
        throw new AbstractMethodError(getClass().getName() + ".resumeStep");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resumeStep(result);
    }
}
