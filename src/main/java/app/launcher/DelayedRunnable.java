/*
 * Adapts a plain Runnable into a coroutine event-loop delayed task: the superclass keeps the
 * delay, run forwards to the wrapped runnable, and toString appends it.
 */
package app.launcher;

import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class DelayedRunnable extends DelayedTask {
    public final Runnable runnable;

    public DelayedRunnable(Runnable runnable, long delayMillis) {
        super(delayMillis);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        return super.toString() + runnable;
    }
}
