/*
 * Holds a resumable frame for NotificationBatchHost.dispatch: invokeSuspend stores the resumed
 * value, flags the label and re-enters dispatch with this same object.
 */
package app.launcher;

public final class ChannelContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final NotificationBatchHost owner;

    public ChannelContinuation(NotificationBatchHost onModifyTypeCallback, Continuation2 delay) {
        super(delay);
        this.owner = onModifyTypeCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.result = obj2;
        // Sets the label's sign bit, the coroutine convention for marking a frame that is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(this);
    }
}
