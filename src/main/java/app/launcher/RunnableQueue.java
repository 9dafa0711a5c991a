/*
 * Runs queued Runnables in FIFO order on demand, with draining as a reentrancy guard.
 */
package app.launcher;

import java.util.ArrayDeque;

public final class RunnableQueue {
    public final ArrayDeque queue = new ArrayDeque();
    public boolean draining;
    public boolean paused;
    public boolean enabled = true;


    public final void drain() {
        ArrayDeque deque = queue;
        // A runnable that calls drain again returns here at once; the outer loop then runs
        // whatever it enqueued.
        if (draining) return;
        try {
            draining = true;
            // keeps running only while paused is set or enabled is cleared
            while (!deque.isEmpty() && (!paused && enabled ? 0 : 1) != 0) {
                Runnable r = (Runnable) deque.poll();
                if (r != null) {
                    r.run();
                }
            }
        } finally {
            // This is reset in finally so that a throwing runnable cannot leave the queue refusing
            // to drain.
            draining = false;
        }
    }
}
