package app.launcher;

/**
 * A data store's state holding a value (DataStore's Data): the value read or written, the hash
 * it had when stored (so a later change to a mutable value can be told), and the store's version
 * at that time. A success is replaced only by a state of a higher version.
 */
public final class SuccessState extends StoreResult {
    public final int storedHashCode;
    public final Object value;

    public SuccessState(int storedHashCode, int version, Object value) {
        super(version);
        this.storedHashCode = storedHashCode;
        this.value = value;
    }
}
