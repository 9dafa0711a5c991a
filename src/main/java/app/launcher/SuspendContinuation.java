/*
 * Holds the saved state of a suspended attachPlayPurchase call, with its purchase, job and HTTP
 * error kept between suspensions. When resumed, it stores the result and calls that method again
 * with itself so the method can continue from the saved state.
 */
package app.launcher;

import com.android.billingclient.api.Purchase;

import dralalio.launcher.util.exception.HttpException;

public final class SuspendContinuation extends Continuation2 {
    public Object owner;
    public int state;
    public Object result;
    public Purchase purchase;
    public Object job;
    public HttpException httpError;
    public final dralalio.launcher.niagarald.AccountManager engine;

    public SuspendContinuation(dralalio.launcher.niagarald.AccountManager engine, Continuation2 completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of state is set before re-entering, which marks this call as a resume and
        // not a fresh start.
        this.state |= 0x80000000;
        return this.engine.attachPlayPurchase(null, this);
    }
}
