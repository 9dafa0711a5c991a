package app.launcher;

import java.util.List;

import androidx.work.impl.constraints.ConstraintListener;

/**
 * Kind 8: hands a LiveValue's current value to a snapshot of its listeners (WorkManager
 * constraint listeners), on the executor LiveValue.setValue posts it to.
 */
public final class ConstraintChangeRunnable implements Runnable {
    public final int kind;
    public final List listeners;
    public final LiveValue owner;

    public ConstraintChangeRunnable(int kind, List listeners, LiveValue owner) {
        this.kind = kind;
        this.listeners = listeners;
        this.owner = owner;
    }

    @Override
    public void run() {
        for (Object listener : listeners) {
            ((ConstraintListener) listener).onConstraintChanged(owner.value);
        }
    }
}
