package app.launcher;

/**
 * Holds one value made up front and hands it out as owner on every read (LazyHolder's
 * measurement flags, LazyHolder2's player flags).
 */
public final class LazyOwner {
    public final Object owner;

    public LazyOwner(Object owner) {
        this.owner = owner;
    }
}
