package app.launcher;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import okio.Timeout;

/**
 * A timeout waiting in the watchdog queue (Okio's async timeout). The queue is a singly linked
 * list from a sentinel head, ordered by time remaining; Diagnostics.scheduleTimeout inserts and
 * Diagnostics.awaitNextTimeout takes the due node, both under lock.
 */
public class TimeoutNode extends Timeout {
    /** The watchdog thread exits after the queue stays empty this long. */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** Sentinel head of the queue; null until the first timeout is scheduled. */
    public static TimeoutNode head;

    /** 0 idle, 1 in the queue, 2 timed out (taken from the queue by the watchdog). */
    public int state;
    public TimeoutNode next;
    /** System.nanoTime() at which this timeout fires. */
    public long timeoutAt;

    /**
     * Called by the watchdog thread, outside the lock, once this node's timeout has passed (as
     * Okio's AsyncTimeout.timedOut): a subclass cancels the I/O it guards here.
     */
    protected void timedOut() {
    }
}
