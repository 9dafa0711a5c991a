package app.launcher;

import java.util.HashSet;
import java.util.Set;

/**
 * One listener of a listener set, with the event flags queued for it since its last iteration
 * finished; a released holder gets no more events.
 */
public final class ListenerSetHolder {
    public final Object listener;
    public final Set<Integer> flags = new HashSet<>();
    public boolean released;
    public boolean pendingIterationEvent;

    public ListenerSetHolder(Object listener) {
        this.listener = listener;
    }

    /** Stops further events; called when the listener is removed or the set is released. */
    public final void release() {
        this.released = true;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ListenerSetHolder && this.listener.equals(((ListenerSetHolder) other).listener));
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
