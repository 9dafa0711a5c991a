/*
 * Keeps the local state of ValueSlots.fill across a suspension: fill saves its fields here before
 * suspending. resumeStep stores the resumed value, sets the high stateFlags bit and calls fill
 * again, passing null for every argument except this continuation.
 */
package app.launcher;

import java.util.List;

public final class ValueSlot extends ContinuationBase {
    public Object pendingValue;
    public int counter;
    public ObjectPool owner;
    public int sequence;
    public List items;
    public int stateFlags;
    public IntCollectorState delegate;
    public int count;
    public SlotState state;
    public Diagnostics diagnostics;

    @Override
    public final Object resumeStep(Object obj) {
        this.pendingValue = obj;
        // The high bit marks that the suspended call is being resumed.
        int i = this.stateFlags;
        this.stateFlags = i | Integer.MIN_VALUE;
        return ValueSlots.fill(null, null, null, null, this);
    }

    public ValueSlot(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
