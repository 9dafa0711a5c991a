package app.launcher;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A queue of actions run one after another off the caller's thread: DispatchTask3.enqueue adds
 * an action under the lock and, when no drain is running, submits one (DispatchTask2 kind 8) to
 * EXECUTOR; the drain runs the queued actions until the queue is empty, then clears running and
 * wakes the waiters on notEmpty.
 */
public final class ActionPump {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    public final ArrayDeque queue = new ArrayDeque();
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition notEmpty = lock.newCondition();
    public boolean running;

    /** Runs one queued action (on the drain task's thread). */
    public final void process(QueuedAction action) {
        action.run();
    }
}
