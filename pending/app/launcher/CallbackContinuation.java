/*
 * Holds the suspended state of FutureCallbacks.await. resumeStep stores the resumed result, sets
 * the high flag bit and re-enters await with this continuation, so await can continue where it
 * stopped.
 */
package app.launcher;

public final class CallbackContinuation extends ContinuationBase {
    public Object value;
    public Object result;
    public int flags;
    public final FutureCallbacks owner;

    public CallbackContinuation(FutureCallbacks owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // The high bit marks that the suspended call is being resumed.
        this.flags |= Integer.MIN_VALUE;
        return FutureCallbacks.await(this.owner, null, this);
    }
}
