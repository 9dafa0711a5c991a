/*
 * Continuation that stores the value it resumes with and re-enters the owning reporter's
 * fetchPurchaseState, handing itself back so that method can read the saved label and result.
 */
package app.launcher;

public final class SuspendState extends Continuation2 {
    /** The marker a suspending call returns when it suspended instead of finishing. */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();


    public int label;
    public Object result;
    public final PurchaseIssueReporter owner;

    public SuspendState(PurchaseIssueReporter purchaseIssueReporter,
            Continuation2 continuation) {
        super(continuation);
        this.owner = purchaseIssueReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPurchaseState(this);
    }
}
