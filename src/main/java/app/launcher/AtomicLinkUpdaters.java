/*
 * Performs the lock-free updates that a future-style object needs, by way of
 * AtomicReferenceFieldUpdater. Three compare-and-swap operations, on the listeners, value and
 * waiters references of an AtomicState, each pass the matching updater to
 * ListFactory2.compareAndSwap. The two setters write the thread and next links of a WaitNode2 with
 * lazySet. That call gives an ordered write without a full fence, so another thread may not see
 * the new link at once.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicLinkUpdaters extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;

    public final AtomicReferenceFieldUpdater nextUpdater;

    public final AtomicReferenceFieldUpdater waitersUpdater;

    public final AtomicReferenceFieldUpdater listenersUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicLinkUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casListeners(AtomicState future, Status2 cur, Status2 upd) {
        // Returns true only when the listeners reference still held cur and was swapped to upd.
        return ListFactory2.compareAndSwap(this.listenersUpdater, future, cur, upd);
    }

    @Override
    public final boolean casValue(AtomicState future, Object cur, Object upd) {
        return ListFactory2.compareAndSwap(this.valueUpdater, future, cur, upd);
    }

    @Override
    public final void setNext(WaitNode2 node, WaitNode2 next) {
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(WaitNode2 node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casWaiters(AtomicState future, WaitNode2 cur, WaitNode2 upd) {
        return ListFactory2.compareAndSwap(this.waitersUpdater, future, cur, upd);
    }
}
