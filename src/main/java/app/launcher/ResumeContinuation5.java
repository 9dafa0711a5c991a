/*
 * Resume state for PermissionChecker.requestPermission. invokeSuspend stores the incoming result
 * and sets label's sign bit. It then calls requestPermission again with a null first argument and
 * this continuation.
 */
package app.launcher;

public final class ResumeContinuation5 extends Continuation2 {
    public Object result;
    public int label;
    public String L$0;
    public String L$1;
    public final PermissionChecker checker;

    public ResumeContinuation5(PermissionChecker checker, Continuation2 $completion) {
        super($completion);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.checker.requestPermission(null, this);
    }
}
