/*
 * Resumes UpdateManager.requestUpdateInfo: it stores the value it is resumed with, sets the sign
 * bit of label, and calls back into that method with itself.
 */
package app.launcher;

public final class RequestUpdateInfoContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final UpdateManager owner;

    public RequestUpdateInfoContinuation(UpdateManager updateChecker, Continuation2 continuation) {
        super(continuation);
        this.owner = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestUpdateInfo(this);
    }
}
