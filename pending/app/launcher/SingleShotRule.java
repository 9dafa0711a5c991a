package app.launcher;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleShotRule extends ShotRuleBase {
    public final AtomicReference fired = new AtomicReference(null);

    @Override
    public final Continuation[] getSubscriptions(RuleContext environment) {
        fired.set(null);
        return Completable.EMPTY;
    }

    @Override
    public final boolean tryFire(RuleContext environment) {
        AtomicReference atomicReference = fired;
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(FiredMarker.INSTANCE);
        return true;
    }
}
