package app.launcher;

import kotlin.coroutines.Continuation;

/** Continuation2 (a suspend function's state-machine frame) under the name its subclasses extend. */
public abstract class ContinuationStep extends Continuation2 {
    public ContinuationStep(Continuation completion) {
        super(completion);
    }
}
