/*
 * Wraps a ScheduledFuture as a coroutine DisposableHandle, so disposing the handle cancels the
 * scheduled task.
 */
package app.launcher;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements DisposableHandle {
    public final ScheduledFuture<?> future;

    public DisposableFutureHandle(ScheduledFuture<?> future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // Passing false lets a run already in progress finish.
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
