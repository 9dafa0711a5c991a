/*
 * Continuation frame for PurchaseManager.refreshPurchases. On resume, invokeSuspend stores the
 * result in value, sets bitField's sign bit and re-enters refreshPurchases with this same frame,
 * whose fields remain readable there.
 */
package app.launcher;

import java.util.Iterator;

public final class ParseState extends Continuation2 {
    public final PurchaseManager purchaseManager;

    public ParseState(PurchaseManager purchaseManager, Continuation2 continuation) {
        super(continuation);
        this.purchaseManager = purchaseManager;
    }

    public Object value;
    public Iterator iterator;
    public BooleanRef dialogState;
    public int count;
    public int bitField;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.bitField |= Integer.MIN_VALUE;
        return this.purchaseManager.refreshPurchases(this);
    }
}
