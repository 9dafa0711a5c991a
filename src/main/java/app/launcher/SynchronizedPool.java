/*
 * Object pool holding up to 12 instances, where acquire and release each run while holding the
 * same lock object, so concurrent calls are serialized.
 */
package app.launcher;

public final class SynchronizedPool extends androidx.core.util.Pools.SimplePool {

    public final Object lock;

    public SynchronizedPool() {
        super(12);
        this.lock = new Object();
    }

    @Override
    public final boolean release(final Object o) {
        synchronized (this.lock) {
            return super.release(o);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
