/*
 * Performs atomic updates on fields of QueueState and WaiterNode objects through five field
 * updaters supplied by the caller. The three boolean methods are compare-and-set operations on a
 * QueueState's state, owner and WaiterNode-typed fields. The two void methods write a WaiterNode's
 * thread and its Object-typed link with lazySet.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceHelper extends QueueHelper {

    public final AtomicReferenceFieldUpdater<QueueState, QueueOwner> ownerUpdater;
    public final AtomicReferenceFieldUpdater<WaiterNode, Object> nextUpdater;
    public final AtomicReferenceFieldUpdater<QueueState, WaiterNode> casNextUpdater;
    public final AtomicReferenceFieldUpdater<QueueState, Object> stateUpdater;
    public final AtomicReferenceFieldUpdater<WaiterNode, Thread> waiterUpdater;

    public AtomicReferenceHelper(AtomicReferenceFieldUpdater<WaiterNode, Thread> waiterUpdater,
                                 AtomicReferenceFieldUpdater<WaiterNode, Object> nextUpdater,
                                 AtomicReferenceFieldUpdater<QueueState, WaiterNode> casNextUpdater,
                                 AtomicReferenceFieldUpdater<QueueState, QueueOwner> ownerUpdater,
                                 AtomicReferenceFieldUpdater<QueueState, Object> stateUpdater
    ) {
        this.waiterUpdater = waiterUpdater;
        this.nextUpdater = nextUpdater;
        this.casNextUpdater = casNextUpdater;
        this.ownerUpdater = ownerUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final boolean equalsWith(QueueState o, Object n, Object pn) {
        // Retries only while the field still holds the expected value n, and returns false once it
        // holds anything else. For example, with the field at A, a call with n = A and pn = B
        // stores B and returns true; with the field at C, it returns false and changes nothing.
        while (!this.stateUpdater.compareAndSet(o, n, pn)) {
            if (this.stateUpdater.get(o) != n) return false;
        }
        return true;
    }

    @Override
    public final boolean compareNodes(QueueState o, QueueOwner n, QueueOwner pn) {
        while (!this.ownerUpdater.compareAndSet(o, n, pn)) {
            if (this.ownerUpdater.get(o) != n) return false;
        }
        return true;
    }

    @Override
    public final void setOwnerThread(WaiterNode o, Thread n) {
        // lazySet is an ordered write that other threads may see later than a plain volatile
        // write, and it does no comparison.
        this.waiterUpdater.lazySet(o, n);
    }

    @Override
    public final void transferItem(WaiterNode o, WaiterNode n) {
        this.nextUpdater.lazySet(o, n);
    }

    @Override
    public final boolean compareItems(QueueState o, WaiterNode n, WaiterNode pn) {
        while (!this.casNextUpdater.compareAndSet(o, n, pn)) {
            if (this.casNextUpdater.get(o) != n) return false;
        }
        return true;
    }

}
