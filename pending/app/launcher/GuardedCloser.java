/*
 * Makes closing a sink take effect only once. The closed flag on the shared CloseState is checked
 * and set while holding the DiskCacheWrapper monitor. Only the first caller then closes the
 * delegate and releases the cache.
 */
package app.launcher;

public final class GuardedCloser extends DelegatingSink {
    public final CloseState lock;
    public final DiskCacheWrapper state;

    public GuardedCloser(DiskCacheWrapper diskCacheWrapper, CloseState closeState, Sink sink) {
        super(sink);
        this.state = diskCacheWrapper;
        this.lock = closeState;
    }

    @Override
    public final void close() {
        DiskCacheWrapper diskCacheWrapper = this.state;
        CloseState closeState = this.lock;
        synchronized (diskCacheWrapper) {
            if (closeState.closed) {
                return;
            }
            closeState.closed = true;
        }
        // Closing the delegate and releasing the cache run after the monitor is released. Later
        // callers return early because they already see closed set.
        super.close();
        DiskCache diskCache = (DiskCache) this.lock.cache;
        diskCache.release();
    }
}
