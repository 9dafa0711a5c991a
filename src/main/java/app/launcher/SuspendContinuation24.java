/*
 * Holds the suspend state for AppEntry.loadDrawable. When resumed, it stores the result and marks
 * the label, then calls loadDrawable again with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation24 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppEntry owner;

    public SuspendContinuation24(AppEntry owner2, Continuation completion) {
        super(completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // The sign bit in label tells loadDrawable this is a resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDrawable(null, this);
    }
}
