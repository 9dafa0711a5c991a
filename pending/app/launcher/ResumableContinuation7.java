/*
 * Resume frame for PurchaseLockedView.buildPriceNotice. It holds the resumed value, a progress
 * label and the view state for the suspended call.
 */
package app.launcher;

public final class ResumableContinuation7 extends Continuation2 {
    public Object result;
    public int label;
    public ViewState viewState;
    public final PurchaseLockedView owner;

    public ResumableContinuation7(PurchaseLockedView purchaseLockedView, Continuation2 continuation) {
        super(continuation);
        this.owner = purchaseLockedView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks label as a resumption before buildPriceNotice is re-entered with this
        // frame and a null argument.
        this.label |= Integer.MIN_VALUE;
        return PurchaseLockedView.buildPriceNotice(this.owner, null, this);
    }
}
