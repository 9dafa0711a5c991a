/*
 * Keeps a suspended call's saved state, including a Receiver and a ValueHolder; when resumed it
 * stores the result, flags the label and re-enters CoroutineUtils.awaitResult with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReceiverContinuation extends ContinuationImpl {
    public Object result;
    public Receiver owner;
    public ValueHolder holder;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeLabel |= Integer.MIN_VALUE;
        return CoroutineUtils.awaitResult(null, null, this);
    }

    public ReceiverContinuation(Continuation completion) {
        super(completion);
    }
}
