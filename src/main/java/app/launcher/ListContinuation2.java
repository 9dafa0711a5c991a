/*
 * Continuation frame for BillingManager.queryAllPurchases. invokeSuspend saves the resumed value,
 * sets the top bit of resultFlags, and calls queryAllPurchases again with the owner and this
 * frame.
 */
package app.launcher;

import java.util.List;

public final class ListContinuation2 extends Continuation2 {
    public Object value;
    public List items;
    public int resultFlags;
    public final BillingManager owner;

    public ListContinuation2(BillingManager billingManager, Continuation2 completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resultFlags |= 0x80000000;
        return BillingManager.queryAllPurchases(this.owner, this);
    }
}
