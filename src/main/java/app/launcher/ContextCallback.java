/*
 * Adapts a two-argument call to one of two receivers chosen by kind. Kind 1 treats the arguments
 * as a product and a string and starts a purchase on a PurchaseViewModel receiver. Kind 0 and
 * every other kind pass the Context argument to a ValueMapper receiver and return its result.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;

public final class ContextCallback extends AdaptedFunction implements SuspendFunction {
    public final int kind;

    public ContextCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts in each branch depend on kind agreeing with the receiver type; a mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Context context = (Context) first;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
                return ((ValueMapper) this.receiver).apply(context);
            }
            case 1: {
                ProductInfo product = (ProductInfo) first;
                String str = (String) second;
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.receiver;
                // The purchase runs in the view model's scope, and this call returns
                // Unit.INSTANCE without waiting for it to finish.
                PurchaseOfferSourcesKt.completePurchaseAsync(purchaseViewModel, product, str);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) first;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
                return ((ValueMapper) this.receiver).apply(context);
            }
        }
    }
}
