package app.launcher;

/**
 * The atomic steps of a future's state (Guava's AbstractFuture.AtomicHelper): its value, its
 * waiter stack and its listener stack. Its two helpers name the steps differently,
 * AtomicLinkUpdaters (field updaters) the first name of each pair below and AtomicFieldUpdater
 * (the state's monitor) the second; each overrides one name of every pair, which the other name
 * calls.
 */
public abstract class FutureAtomicHelper {
    public void setThread(WaitNode2 node, Thread thread) {
        setWaiterThread(node, thread);
    }

    public void setWaiterThread(WaitNode2 node, Thread thread) {
        setThread(node, thread);
    }

    public void setNext(WaitNode2 node, WaitNode2 next) {
        setWaiterNext(node, next);
    }

    public void setWaiterNext(WaitNode2 node, WaitNode2 next) {
        setNext(node, next);
    }

    public boolean casWaiters(AtomicState future, WaitNode2 expect, WaitNode2 update) {
        return compareAndSetWaiter(future, expect, update);
    }

    public boolean compareAndSetWaiter(AtomicState future, WaitNode2 expect, WaitNode2 update) {
        return casWaiters(future, expect, update);
    }

    public boolean casListeners(AtomicState future, Status2 expect, Status2 update) {
        return compareAndSetStatus(future, expect, update);
    }

    public boolean compareAndSetStatus(AtomicState future, Status2 expect, Status2 update) {
        return casListeners(future, expect, update);
    }

    public boolean casValue(AtomicState future, Object expect, Object update) {
        return compareAndSetValue(future, expect, update);
    }

    public boolean compareAndSetValue(AtomicState future, Object expect, Object update) {
        return casValue(future, expect, update);
    }

    /** Detaches the waiter stack, leaving WaitNode2.SHARED in its place; the old stack is returned. */
    public WaitNode2 getAndSetWaiter(AtomicState future) {
        while (true) {
            WaitNode2 current = future.waiter;
            if (current == WaitNode2.SHARED || casWaiters(future, current, WaitNode2.SHARED)) {
                return current;
            }
        }
    }

    /** Detaches the listener stack, leaving Status2.NEUTRAL in its place; the old stack is returned. */
    public Status2 getAndSetStatus(AtomicState future) {
        while (true) {
            Status2 current = future.environment;
            if (current == Status2.NEUTRAL || casListeners(future, current, Status2.NEUTRAL)) {
                return current;
            }
        }
    }

    /** WaitNode2's name for setting the thread a new waiter stands for. */
    public final void putThread(WaitNode2 node, Thread thread) {
        setThread(node, thread);
    }
}
