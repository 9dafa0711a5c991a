/*
 * Continuation frame for PurchaseViewModel.completePurchase. invokeSuspend saves the resumed
 * value, sets the top bit of flags, and re-enters completePurchase with two null arguments and
 * this frame.
 */
package app.launcher;

public final class StringContinuation extends Continuation2 {
    public Object value;
    public int flags;
    public String name;
    public ProductInfo sku;
    public final PurchaseViewModel viewModel;

    public StringContinuation(PurchaseViewModel purchaseViewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= 0x80000000;
        return this.viewModel.completePurchase(null, null, this);
    }
}
