/*
 * Resumption point for ListSource.load: invokeSuspend records the resumed value in result, sets
 * the sign bit of flags, and re-enters load with this continuation, returning load's result
 * unchanged.
 */
package app.launcher;

public final class SuspendContinuation12 extends Continuation2 {
    public Object result;
    public final ListSource owner;
    public int flags;
    public StoredElement element;

    public SuspendContinuation12(ListSource list, Continuation2 continuation) {
        super(continuation);
        this.owner = list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ListSource.load(this.owner, null, this);
    }
}
