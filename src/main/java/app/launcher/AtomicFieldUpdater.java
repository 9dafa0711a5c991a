/*
 * Supplies the swap and compare-and-set steps on an AtomicState's owner, waiter and environment
 * fields by synchronizing on that AtomicState, so these steps exclude one another for the same
 * state object. The compare-and-set methods compare by reference and return whether the write
 * happened. The getAndSet methods install a fixed marker value (WaitNode2.SHARED or
 * Status2.NEUTRAL) and return the value that was there before.
 */
package app.launcher;

// Lock-based implementation: every update runs while holding the state's monitor.
public final class AtomicFieldUpdater extends FutureAtomicHelper {
    @Override
    public final boolean compareAndSetValue(AtomicState atomicState, Object obj, Object obj2) {
        synchronized (atomicState) {
            Object obj3 = atomicState.owner;
            if (obj3 != obj) {
                return false;
            }
            atomicState.owner = obj2;
            return true;
        }
    }

    @Override
    public final void setWaiterThread(WaitNode2 waitNode, Thread thread) {
        // Writes the node's thread field directly, with no synchronized block.
        waitNode.thread = thread;
    }

    @Override
    public final WaitNode2 getAndSetWaiter(AtomicState atomicState) {
        WaitNode2 waitNode = WaitNode2.SHARED;
        synchronized (atomicState) {
            WaitNode2 waitNode2 = atomicState.waiter;
            // When the field already holds SHARED no write is made; either way the earlier value,
            // which may itself be SHARED, is returned.
            if (waitNode2 != waitNode) {
                atomicState.waiter = waitNode;
            }
            return waitNode2;
        }
    }

    @Override
    public final boolean compareAndSetWaiter(AtomicState atomicState, WaitNode2 waitNode, WaitNode2 waitNode2) {
        synchronized (atomicState) {
            WaitNode2 waitNode3 = atomicState.waiter;
            if (waitNode3 != waitNode) {
                return false;
            }
            atomicState.waiter = waitNode2;
            return true;
        }
    }

    @Override
    public final void setWaiterNext(WaitNode2 waitNode, WaitNode2 waitNode2) {
        // Links the node to its successor by a plain field write, with no synchronized block.
        waitNode.next = waitNode2;
    }

    @Override
    public final Status2 getAndSetStatus(AtomicState atomicState) {
        Status2 status2;
        Status2 status22 = Status2.NEUTRAL;
        synchronized (atomicState) {
            status2 = atomicState.environment;
            if (status2 != status22) {
                atomicState.environment = status22;
            }
        }
        // The value read inside the monitor is returned after the lock is released.
        return status2;
    }

    @Override
    public final boolean compareAndSetStatus(AtomicState atomicState, Status2 status2, Status2 status22) {
        synchronized (atomicState) {
            if (atomicState.environment != status2) {
                return false;
            }
            atomicState.environment = status22;
            return true;
        }
    }
}
