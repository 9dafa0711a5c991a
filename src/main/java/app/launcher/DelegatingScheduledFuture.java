/*
 * Wraps the future obtained by scheduling an ErrorParser bound to this object, forwarding delay
 * and ordering to it; cancelFuture cancels that future.
 */
package app.launcher;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends QueueState implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(ScheduledExecutor delegate) {
        this.delegate = delegate.schedule(new ErrorParser(13, this));
    }

    @Override
    public final int compareTo(Object o) {
        return delegate.compareTo((Delayed) o);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }

    @Override
    public final void cancelFuture() {
        // Interrupts a running task only when owner is an Outcome whose cancelled flag is set;
        // otherwise cancels without interrupting.
        delegate.cancel(owner instanceof Outcome
                                && ((Outcome) owner).cancelled);
    }
}
