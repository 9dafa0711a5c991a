/*
 * Provides atomic-helper operations on QueueState by locking the state object. Each
 * compare-and-set checks one field (owner, environment or waiters) against expect by reference
 * identity. It writes update only on a match and returns whether it wrote. The two node setters
 * are plain writes without a lock.
 */
package app.launcher;

public final class ReferenceAtomicHelper extends AtomicHelper {

    @Override
    public final boolean equalsWith(QueueState state, Object expect, Object update) {
        synchronized (state) {
            // Uses != identity, not equals, so an equal but distinct expect object fails the swap.
            if (state.owner != expect) {
                return false;
            }
            state.owner = update;
            return true;
        }
    }

    @Override
    public final void transferItem(WaiterNode first, WaiterNode second) {
        // Unsynchronized write; callers must publish the node through a locked swap for other
        // threads to see it.
        first.next = second;
    }

    @Override
    public final void setOwnerThread(WaiterNode source, Thread updater) {
        source.waiter = updater;
    }

    @Override
    public final boolean compareNodes(QueueState instance, QueueOwner expect, QueueOwner update) {
        synchronized (instance) {
            if (instance.environment != expect) {
                return false;
            }
            instance.environment = update;
            return true;
        }
    }

    @Override
    public final boolean compareItems(QueueState instance, WaiterNode expect, WaiterNode update) {
        synchronized (instance) {
            if (instance.waiters != expect) {
                return false;
            }
            instance.waiters = update;
            return true;
        }
    }
}
