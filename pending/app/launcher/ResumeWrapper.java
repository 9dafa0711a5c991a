/*
 * Continuation for EventDispatcher.dispatchEvent: it stores the resumed value and calls that
 * static method again, passing itself as continuation.
 */
package app.launcher;

public final class ResumeWrapper extends Continuation2 {
    public int label;
    public Object result;
    public final EventDispatcher dispatcher;

    public ResumeWrapper(EventDispatcher dispatcher, Continuation2 continuation2) {
        super(continuation2);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return EventDispatcher.dispatchEvent(this.dispatcher, null, null, this);
    }
}
