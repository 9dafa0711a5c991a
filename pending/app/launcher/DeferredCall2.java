/*
 * Continuation that stores the value it is resumed with and then calls back into its
 * AppIconFetcher's invoke.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Continuation that re-enters {@link AppIconFetcher#invoke} when it is resumed.
 */
public final class DeferredCall2 extends Continuation2 {
    public Object value;
    public final AppIconFetcher owner;

    public DeferredCall2(AppIconFetcher appIconFetcher, Continuation continuation) {
        super(continuation);
        this.owner = appIconFetcher;
    }
    public int flagBits;
    public SuspendFunction2 function;
    public int index;

    /**
     * Sets the top bit of flagBits, the Integer.MIN_VALUE bit, and keeps the other bits, then
     * re-enters invoke with a null first argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flagBits |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
