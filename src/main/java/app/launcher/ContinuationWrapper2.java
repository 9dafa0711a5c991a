/*
 * Continuation object for IconPackLoader2.filterPacks. It keeps the resumed result, a state word
 * and pending items between suspensions.
 */
package app.launcher;

import java.util.Collection;

public final class ContinuationWrapper2 extends Continuation2 {
    public Object result;
    public int state;
    public Collection pendingItems;
    public final IconPackLoader2 owner;

    public ContinuationWrapper2(IconPackLoader2 iconPackLoader2, Continuation2 continuation) {
        super(continuation);
        this.owner = iconPackLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the low bits, then re-enters filterPacks with this same
        // object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.filterPacks(this);
    }
}
