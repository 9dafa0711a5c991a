/*
 * Carries the suspended progress of IconPackLoader2.buildPackEntries: the public fields hold its
 * values across suspension, and each resume stores the delivered value in result, sets the sign
 * bit of state, then calls that method again with this object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.io.Serializable;

public final class AwaitContinuation2 extends ContinuationImpl {
    public Serializable extra;
    public BaseActivity activity;
    public final IconPackLoader2 owner;
    public SavedFrame[] frames;
    public Serializable pending;
    public Object result;
    public int label;
    public int state;

    public AwaitContinuation2(IconPackLoader2 loader_packindexer, Continuation continuation) {
        super(continuation);
        owner = loader_packindexer;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        result = object0;
        state |= Integer.MIN_VALUE;
        return owner.buildPackEntries(null, this);
    }
}
