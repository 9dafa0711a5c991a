/*
 * Kotlin continuation that keeps state for OfferManager.seasonalOffer across a suspension and
 * re-enters that method when resumed.
 */
package app.launcher;

public final class SuspendContinuation23 extends Continuation2 {
    public Object result;
    public String tag;
    public int index;
    public int label;
    public long offset;
    public final OfferManager owner;

    public SuspendContinuation23(OfferManager offerManager, Continuation2 kContinuation) {
        super(kContinuation);
        this.owner = offerManager;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, the usual Kotlin convention, before
        // seasonalOffer is called again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.seasonalOffer(0L, false, this);
    }
}
