package app.launcher;

public final class StringContinuation extends Continuation2 {
    public Object value;
    public int flags;
    public String name;
    public SkuItem sku;
    public final PurchaseViewModel viewModel;

    public StringContinuation(PurchaseViewModel purchaseViewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= 0x80000000;
        return PurchaseViewModel.completePurchase(this.viewModel, null, null, this);
    }
}
