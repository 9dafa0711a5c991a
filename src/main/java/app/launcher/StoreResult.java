package app.launcher;

/**
 * The state a data store holds (androidx DataStore's State): pending, a success with its value,
 * a failure, or closed. version grows with every write the store makes; a state only replaces a
 * success of a lower version. priority is the same number, as the update loop reads it.
 */
public abstract class StoreResult {
    public final int version;
    public final int priority;

    public StoreResult(int version) {
        this.version = version;
        this.priority = version;
    }
}
