/*
 * Continuation frame for StateStore.delayThenGet: it stores the resumed value, sets the sign bit
 * of label, and calls delayThenGet again with a null first argument and itself.
 */
package app.launcher;

public final class ContinuationWrapper extends Continuation2 {
    public int label;
    public final StateStore outer;
    public Object result;

    public ContinuationWrapper(StateStore stateStore, Continuation2 continuation2) {
        super(continuation2);
        this.outer = stateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.delayThenGet(null, this);
    }
}
