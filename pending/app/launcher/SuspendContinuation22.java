/*
 * Resumes a suspended font load: it saves the value it was resumed with, marks the call as
 * resumed, then calls load again with itself as continuation, returning suspension as is or
 * wrapping the finished value in Result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dralalio.launcher.text.FontManager;

public final class SuspendContinuation22 extends Continuation2 {
    public final FontManager fontManager;
    public Object result;
    public int label;

    public SuspendContinuation22(FontManager fontManager, Continuation2 completion) {
        super(completion);
        this.fontManager = fontManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets load tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.fontManager.load(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
