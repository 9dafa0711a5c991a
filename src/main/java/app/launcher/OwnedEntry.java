package app.launcher;

/** An entry that knows the object it belongs to (DialogActionHandler2 kind 5 reads the owner). */
public final class OwnedEntry {
    public final Object owner;

    public OwnedEntry(Object owner) {
        this.owner = owner;
    }
}
