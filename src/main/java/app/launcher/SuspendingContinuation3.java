/*
 * Continuation frame for a SuspendRunner suspend call: on resume it records the value, sets the
 * sign bit of label and re-enters the runner's invokeSuspend.
 */
package app.launcher;

public final class SuspendingContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendRunner owner;

    public SuspendingContinuation3(SuspendRunner taskRunner, Continuation2 completion) {
        super(completion);
        owner = taskRunner;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.invokeSuspend(this);
    }
}
