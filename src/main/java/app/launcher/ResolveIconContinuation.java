/*
 * Holds the state of a suspended resolveIcon call on an AbstractIconResolver. invokeSuspend stores
 * the value it is resumed with, marks label, and calls resolveIcon again with placeholder
 * arguments and this object as its continuation.
 */
package app.launcher;

public final class ResolveIconContinuation extends ContinuationBase {
    public final AbstractIconResolver owner;
    public Object savedState;
    public KeyValue coroutineState;
    public int resultFlags;
    public Object result;
    public int label;
    public AbstractIconResolver pendingResolver;
    public boolean resumed;

    public ResolveIconContinuation(AbstractIconResolver resolver, ContinuationBase continuation) {
        super(continuation);
        this.owner = resolver;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in the sign bit sets that flag while keeping the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveIcon(null, null, 0, null, false, this);
    }
}
