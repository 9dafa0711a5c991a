package app.launcher;

import kotlin.coroutines.Continuation;

/** Continuation2 (a suspend function's state-machine frame), the base its subclasses extend. */
public abstract class ContinuationStep extends Continuation2 {
    public ContinuationStep(Continuation completion) {
        super(completion);
    }
}
