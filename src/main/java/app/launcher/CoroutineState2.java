package app.launcher;

import java.util.Collection;
import java.util.Iterator;

public final class CoroutineState2 extends Continuation2 {

    public int savedIndex;
    public int label;
    public Object lastResult;
    public Iterator iterator;
    public Collection collection;
    public int savedCount;
    public final BillingManager result;

    public CoroutineState2(BillingManager billingManager, Continuation2 continuation1) {
        super(continuation1);
        this.result = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // The high bit of label is set before re-entering queryProductDetails with this same
        // frame, marking a resume rather than a first call.
        this.label |= 0x80000000;
        return this.result.queryProductDetails(null, this);
    }
}
