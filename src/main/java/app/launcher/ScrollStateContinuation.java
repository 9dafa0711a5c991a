/*
 * Resume state for PurchaseIssueReporter.checkMultipleAccounts. invokeSuspend stores the result
 * and sets label's sign bit. It then re-enters checkMultipleAccounts, passing itself as the
 * continuation.
 */
package app.launcher;

public final class ScrollStateContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final PurchaseIssueReporter owner;

    public ScrollStateContinuation(PurchaseIssueReporter owner2, Continuation2 $completion) {
        super($completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkMultipleAccounts(this);
    }
}
