/*
 * An okio Timeout that ignores deadlines and timeouts, returning itself for chaining, and whose
 * throwIfReached never throws.
 */
package app.launcher;

import okio.Timeout;

public final class NullDuration extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long amount) {
        return this;
    }

    @Override
    public final Timeout timeout(long amount, java.util.concurrent.TimeUnit unit) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
