/*
 * A slot that lets tryFire succeed once until it is reset: the first call stores
 * FiredMarker.INSTANCE in fired and returns true, and later calls return false until
 * getSubscriptions clears fired.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleShotRule extends AbstractSharedFlowSlot {
    public final AtomicReference fired = new AtomicReference(null);

    @Override
    public final Continuation[] getSubscriptions(StateFlowImpl environment) {
        // Clearing fired re-arms tryFire.
        fired.set(null);
        return Completable.EMPTY;
    }

    @Override
    public final boolean tryFire(StateFlowImpl environment) {
        AtomicReference atomicReference = fired;
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(FiredMarker.INSTANCE);
        return true;
    }
}
