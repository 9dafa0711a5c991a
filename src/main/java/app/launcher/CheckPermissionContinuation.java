/*
 * Resumes a suspended checkPermissionState call. It records the incoming value, sets the sign bit
 * of stateLabel without touching the lower bits, and calls the checker again with null and itself,
 * returning whatever that call returns.
 */
package app.launcher;

public final class CheckPermissionContinuation extends Continuation2 {

    public final PermissionChecker collector;
    public Object result;
    public int stateLabel;

    public CheckPermissionContinuation(PermissionChecker collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.collector.checkPermissionState(null, this);
    }

}
