/*
 * Continuation object for a suspending call to ItemProcessor.process. It holds the resumed result,
 * a flag word and the collector and item fields, so the call can be entered again.
 */
package app.launcher;

public final class ProcessStep extends Continuation2 {
    public Object result;
    public int flags;
    public ItemCollector collector;
    public Object item;
    public final ItemProcessor owner;

    public ProcessStep(ItemProcessor owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags, then re-enters process with a null first argument and this
        // object as the continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
