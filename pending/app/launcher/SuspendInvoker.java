/*
 * Resume state for ConfigurationCallback.handle: on resume it keeps the value, sets the high bit
 * of flags and calls handle again on owner with itself as continuation.
 */
package app.launcher;

public final class SuspendInvoker extends Continuation2 {
    public CategoryItem item;
    public Object value;
    public int flags;
    public final ConfigurationCallback owner;

    public SuspendInvoker(ConfigurationCallback owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.flags |= Integer.MIN_VALUE;
        Object obj = ConfigurationCallback.handle(this.owner, null, this);
        return obj;
    }

}
