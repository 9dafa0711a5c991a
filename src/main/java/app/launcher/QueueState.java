/*
 * Implements a future whose outcome is set from outside through setResult, setException or cancel,
 * and which blocked callers wait on through get. All three outcome paths swap owner from null
 * exactly once, so the first caller to arrive wins and later calls return false. complete then
 * wakes every thread parked in get, runs cancelFuture, and runs the listeners addListener stacked,
 * in the order they were added. The updater-backed tracker performs each swap on owner,
 * environment and waiters, so these stay lock-free.
 */
package app.launcher;

import b.CommonUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/**
 * A future that is resolved from outside (the resolvable future of a callback-to-future adapter):
 * owner holds the outcome once set (the value, a Failure or an Outcome for a cancellation),
 * environment the stack of listeners still to run, waiters the threads blocked in get.
 */
public abstract class QueueState implements ListenableFuture {
    /** Whether cancellations record where they came from (off unless the system property asks). */
    public static final boolean enabled =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    /** Swaps owner, environment and waiters atomically. */
    public static final CommonUtils tracker;

    /** Set once the helper above is in place. */
    public static final boolean initialized;

    /**
     * A null result is stored as this sentinel, because a null owner is what marks the future as
     * still pending; getDoneValue and toString turn it back into null.
     */
    private static final Object NULL = new Object();
    /**
     * Waits shorter than this many nanoseconds spin instead of parking. For example, get(500,
     * NANOSECONDS) never parks.
     */
    private static final long SPIN_THRESHOLD_NANOS = 1000L;

    static {
        CommonUtils helper;
        try {
            // Builds one updater for each field that is swapped. If any of them cannot be created,
            // the catch falls back to the lock-based helper.
            helper = new AtomicReferenceHelper(
                    AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "waiter"),
                    (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueState.class, WaiterNode.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueState.class, QueueOwner.class, "environment"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueState.class, Object.class, "owner"));
        } catch (Throwable unavailable) {
            // Field updaters can be missing on odd runtimes; a lock does the same job there.
            helper = new ReferenceAtomicHelper();
        }
        tracker = helper;
        initialized = true;
    }

    /**
     * Holds null while pending, then the value, NULL, a Failure or an Outcome. It is only ever
     * written from null by a swap.
     */
    public volatile Object owner;
    /**
     * The head of the listener stack. It becomes TOMBSTONE once complete has taken the listeners,
     * so late addListener calls run their listener at once.
     */
    public volatile QueueOwner environment;
    /**
     * The head of the stack of parked get calls. It becomes WaiterNode.EMPTY once complete has
     * claimed it.
     */
    public volatile WaiterNode waiters;

    public QueueState() {
    }

    /**
     * Clearing waiter marks the node as dead. The walk then unlinks every node with a null waiter,
     * not only this one, and restarts whenever a concurrent change makes its view of the list
     * stale.
     */
    private void removeWaiter(WaiterNode node) {
        node.waiter = null;
        restart:
        while (true) {
            WaiterNode pred = null;
            WaiterNode curr = waiters;
            // complete has already taken the list, so there is nothing left to unlink.
            if (curr == WaiterNode.EMPTY) {
                return;
            }
            while (curr != null) {
                WaiterNode succ = curr.next;
                if (curr.waiter != null) {
                    pred = curr;
                } else if (pred != null) {
                    pred.next = succ;
                    // The predecessor died while it was being relinked, so the unlink may have
                    // been lost; the walk starts over.
                    if (pred.waiter == null) {
                        continue restart;
                    }
                } else if (!tracker.compareItems(this, curr, succ)) {
                    continue restart;
                }
                curr = succ;
            }
            break;
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException, ExecutionException {
        long remainingNanos = unit.toNanos(timeout);
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object localValue = owner;
        if (localValue != null) {
            return getDoneValue(localValue);
        }
        // A timeout of zero or less leaves endNanos at 0. The spin loop is then skipped, and the
        // call times out at once unless the future is already done.
        long endNanos = remainingNanos > 0 ? System.nanoTime() + remainingNanos : 0;
        // With a 2 ms timeout (2,000,000 ns), the call parks. If it wakes with 800 ns left, it
        // drops its node and spins for the rest.
        if (remainingNanos >= SPIN_THRESHOLD_NANOS) {
            WaiterNode oldHead = waiters;
            if (oldHead != WaiterNode.EMPTY) {
                WaiterNode node = new WaiterNode();
                do {
                    tracker.transferItem(node, oldHead);
                    // The node is pushed onto waiters only if the head is still the one just read.
                    // Otherwise the head is re-read, until complete sets it to EMPTY.
                    if (tracker.compareItems(this, oldHead, node)) {
                        while (true) {
                            // Parking can end early, spuriously or through unpark from complete,
                            // so owner and the remaining time are checked again after every wake.
                            LockSupport.parkNanos(this, remainingNanos);
                            if (Thread.interrupted()) {
                                removeWaiter(node);
                                throw new InterruptedException();
                            }
                            localValue = owner;
                            if (localValue != null) {
                                return getDoneValue(localValue);
                            }
                            remainingNanos = endNanos - System.nanoTime();
                            if (remainingNanos < SPIN_THRESHOLD_NANOS) {
                                removeWaiter(node);
                                break;
                            }
                        }
                        break;
                    }
                    oldHead = waiters;
                } while (oldHead != WaiterNode.EMPTY);
            }
            // complete claimed the stack before this node got in, so owner is already set.
            if (oldHead == WaiterNode.EMPTY) {
                return getDoneValue(owner);
            }
        }
        // Too little time left to park: spin until done or out of time.
        while (remainingNanos > 0) {
            localValue = owner;
            if (localValue != null) {
                return getDoneValue(localValue);
            }
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            remainingNanos = endNanos - System.nanoTime();
        }
        String futureToString = toString();
        throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase(Locale.ROOT)
                + " for " + futureToString);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object localValue = owner;
        if (localValue != null) {
            return getDoneValue(localValue);
        }
        // Same push-and-park scheme as the timed get, but it waits without a deadline, and only an
        // interrupt ends the wait without a result.
        WaiterNode oldHead = waiters;
        if (oldHead != WaiterNode.EMPTY) {
            WaiterNode node = new WaiterNode();
            do {
                tracker.transferItem(node, oldHead);
                if (tracker.compareItems(this, oldHead, node)) {
                    while (true) {
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            removeWaiter(node);
                            throw new InterruptedException();
                        }
                        localValue = owner;
                        if (localValue != null) {
                            return getDoneValue(localValue);
                        }
                    }
                }
                oldHead = waiters;
            } while (oldHead != WaiterNode.EMPTY);
        }
        // Reached only when the waiter stack was already EMPTY, meaning complete has set owner.
        return getDoneValue(owner);
    }

    /**
     * An Outcome becomes a CancellationException that carries the recorded cause, and a Failure
     * becomes an ExecutionException that wraps its cause.
     */
    private Object getDoneValue(Object value) throws ExecutionException {
        if (value instanceof Outcome) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((Outcome) value).error);
            throw exception;
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).cause);
        }
        return value == NULL ? null : value;
    }

    @Override
    public final boolean isDone() {
        return owner != null;
    }

    @Override
    public final boolean isCancelled() {
        return owner instanceof Outcome;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // A quick check only; the swap below decides the race.
        if (owner != null) {
            return false;
        }
        // A fresh Outcome with a stack trace is built only when the cancellation-cause property is
        // on. Otherwise a shared instance is picked by mayInterruptIfRunning.
        Outcome outcome = enabled
                ? new Outcome(new CancellationException("Future.cancel() was called."), mayInterruptIfRunning)
                : (mayInterruptIfRunning ? Outcome.CANCELLED : Outcome.NOT_CANCELLED);
        // Another thread completed or cancelled the future first.
        if (!tracker.equalsWith(this, null, outcome)) {
            return false;
        }
        complete(this);
        return true;
    }

    /** The running work is told to stop when the future is cancelled with interruption. */
    public final boolean wasInterrupted() {
        Object localValue = owner;
        return localValue instanceof Outcome && ((Outcome) localValue).cancelled;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        // Listeners are pushed newest first. The push fails once complete has put TOMBSTONE in
        // place, and the listener then runs directly below.
        QueueOwner oldHead = environment;
        if (oldHead != QueueOwner.TOMBSTONE) {
            QueueOwner newNode = new QueueOwner(listener, executor);
            do {
                newNode.next = oldHead;
                if (tracker.compareNodes(this, oldHead, newNode)) {
                    return;
                }
                oldHead = environment;
            } while (oldHead != QueueOwner.TOMBSTONE);
        }
        // Already done: run it now.
        executeListener(listener, executor);
    }

    /** Completes with value (null allowed); false when the future was already done. */
    public boolean setResult(Object value) {
        // Swaps NULL in for a null value, so that a null result still counts as done.
        Object valueToSet = value == null ? NULL : value;
        if (tracker.equalsWith(this, null, valueToSet)) {
            complete(this);
            return true;
        }
        return false;
    }

    /** Completes with the failure; false when the future was already done. */
    public boolean setException(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        // The throwable is wrapped, so that getDoneValue can tell it apart from a value that
        // happens to be a Throwable.
        Object valueToSet = new Failure(throwable);
        if (tracker.equalsWith(this, null, valueToSet)) {
            complete(this);
            return true;
        }
        return false;
    }

    /**
     * Must only be called by the thread whose swap set owner. That way the waiters and listeners
     * are taken exactly once.
     */
    private static void complete(QueueState future) {
        WaiterNode heads;
        // Replacing the head with EMPTY both takes every parked waiter and stops new ones from
        // pushing.
        do {
            heads = future.waiters;
        } while (!tracker.compareItems(future, heads, WaiterNode.EMPTY));
        for (WaiterNode currentWaiter = heads; currentWaiter != null; currentWaiter = currentWaiter.next) {
            Thread thread = currentWaiter.waiter;
            if (thread != null) {
                currentWaiter.waiter = null;
                LockSupport.unpark(thread);
            }
        }
        // Runs before any listener, so listeners can see what the subclass released.
        future.cancelFuture();
        QueueOwner head;
        // Swapping in TOMBSTONE takes every listener added so far and makes later addListener
        // calls run immediately.
        do {
            head = future.environment;
        } while (!tracker.compareNodes(future, head, QueueOwner.TOMBSTONE));
        // The stack holds the listeners newest first; run them in the order they were added.
        QueueOwner reversed = null;
        // Reverses the stack in place. For example, listeners added as A then B are stacked B→A
        // and run as A, B.
        while (head != null) {
            QueueOwner next = head.next;
            head.next = reversed;
            reversed = head;
            head = next;
        }
        for (QueueOwner listener = reversed; listener != null; listener = listener.next) {
            executeListener(listener.task, listener.executor);
        }
    }

    /** Runs once the future is done, before its listeners; subclasses release what they hold. */
    public void cancelFuture() {
    }

    /** What the pending future waits for, shown by toString; null when nothing is known. */
    public String describe() {
        return null;
    }

    /**
     * A RuntimeException from the executor is logged rather than thrown, so one bad executor
     * cannot stop the listeners after it.
     */
    private static void executeListener(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            java.util.logging.Logger.getLogger(QueueState.class.getName()).log(java.util.logging.Level.SEVERE,
                    "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append("[status=");
        // Reads owner once, so the status and the result shown come from the same moment.
        Object localValue = owner;
        if (localValue instanceof Outcome) {
            builder.append("CANCELLED");
        } else if (localValue instanceof Failure) {
            builder.append("FAILURE, cause=[").append(((Failure) localValue).cause).append("]");
        } else if (localValue != null) {
            builder.append("SUCCESS, result=[").append(localValue == NULL ? null : localValue).append("]");
        } else {
            builder.append("PENDING");
            String pending = describe();
            if (pending != null && !pending.isEmpty()) {
                builder.append(", info=[").append(pending).append("]");
            }
        }
        return builder.append("]").toString();
    }
}
