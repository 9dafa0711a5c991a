/*
 * Base for job nodes that always report active and never hold a child handle; tryComplete detaches
 * the node from its JobRegistry. It reads the registry state through JobRegistry.owner and acts in
 * two cases. If the state is this node, it swaps in NOT_COMPLETING. If the state is a Source with
 * a child handle, it points this node's next link at the following node's ChildSink. Any other
 * state is left as it is.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractJob extends JobNodeBase implements Incomplete, Source {

    public JobRegistry registry;

    public abstract boolean isCompleting();

    public abstract void onCancelled(Throwable cause);

    @Override
    public final void tryComplete() {
        JobRegistry registry = this.registry;
        // Throws NullPointerException at once when registry is unset.
        registry.getClass();

        while (true) {
            AtomicReferenceFieldUpdater stateUpdater = JobRegistry.owner;
            Object state = stateUpdater.get(registry);
            if (!(state instanceof AbstractJob)) {
                // the registry holds a list of nodes: unlink this node from it
                if (state instanceof Source && ((Source) state).getChildHandle() != null) {
                    while (true) {
                        AtomicReferenceFieldUpdater nextUpdater = JobNodeBase.owner;
                        Object next = nextUpdater.get(this);
                        // Only a plain following node is redirected; a ChildSink or a self link
                        // leaves this node as it is.
                        if (next instanceof ChildSink) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        JobNodeBase node = (JobNodeBase) next;
                        AtomicReferenceFieldUpdater sinkUpdater = JobNodeBase.childSinkUpdater;
                        ChildSink childSink = (ChildSink) sinkUpdater.get(node);
                        // The sink is created on first use and stored on the following node, so
                        // later unlinks reuse it.
                        if (childSink == null) {
                            childSink = new ChildSink(node);
                            sinkUpdater.set(node, childSink);
                        }
                        do {
                            // Only the successful CAS notifies the following node; if next has
                            // changed, the inner loop rereads it.
                            if (nextUpdater.compareAndSet(this, next, childSink)) {
                                node.notifyChildCompleted();
                                return;
                            }
                        } while (nextUpdater.get(this) == next);
                    }
                }

                return;
            }
            if (state != this) {
                return;
            }
            // this node is the registry's only state: replace it with the marker
            StateMarker marker = CoroutineBuilders.NOT_COMPLETING;
            do {
                // When the CAS fails because the state changed, the outer loop rereads the state
                // and rechecks each case.
                if (stateUpdater.compareAndSet(registry, state, marker)) {
                    return;
                }
            } while (stateUpdater.get(registry) == state);
        }
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ChildHandle getChildHandle() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();

        str.append(getClass().getSimpleName());
        // The result is the simple class name, '@' and this node's hex text, then '[job@', the
        // registry's hex text and ']'.
        str.append('@').append(CalendarDateUtils.toHexString(this));

        return str.append("[job@").append(CalendarDateUtils.toHexString(this.registry == null ? null : this.registry)).append(']').toString();
    }
}
