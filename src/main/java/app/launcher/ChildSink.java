package app.launcher;

/**
 * Marker stored in a removed job node's next link (the lock-free list's "removed" reference): it
 * points at the node that followed, so readers see the node as removed and can still step past it.
 * AbstractJob creates one per successor node and caches it there.
 */
public final class ChildSink {
    public final Object ref;

    public ChildSink(Object ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + this.ref + "]";
    }
}
