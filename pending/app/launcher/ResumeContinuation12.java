/*
 * Continuation that records each resumption's result and re-enters its SuspendingTask's execute;
 * the two holder fields keep values between suspension points.
 */
package app.launcher;

public final class ResumeContinuation12 extends Continuation2 {
    public int label;
    public Object result;
    public ValueHolder6 firstHolder;
    public final SuspendingTask stateMachine;
    public ValueHolder6 secondHolder;

    public ResumeContinuation12(SuspendingTask stateMachine, Continuation2 completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before passing this continuation back to execute, which reads
        // label and result from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(this);
    }
}
