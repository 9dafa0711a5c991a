/*
 * Holds the resumable frame for StateOwner.invoke: it keeps the resumed value, a label and a saved
 * StateOwner, and on resumption re-enters invoke with a null first argument and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation5 extends Continuation2 {
    public Object result;
    public StateOwner savedOwner;
    public int label;
    public final StateOwner owner;

    public SuspendingContinuation5(StateOwner activityDelegate, Continuation calendarDataListener) {
        super(calendarDataListener);
        this.owner = activityDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.result = obj2;
        // Sets the label's sign bit, the coroutine convention for marking a resuming frame, before
        // calling back into invoke.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
