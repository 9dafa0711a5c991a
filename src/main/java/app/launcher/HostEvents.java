package app.launcher;

/** A host that hands events on to the listeners added to it, and lets them be removed. */
public interface HostEvents {
    void dispatchEvent(androidx.core.util.Consumer event);

    void removeListener(androidx.core.util.Consumer listener);
}
