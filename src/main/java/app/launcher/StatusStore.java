package app.launcher;

/** The app-wide holder of the last status published (a Kotlin object; TaskRunner 0 reads it). */
public final class StatusStore {
    public static final StatusStore INSTANCE = new StatusStore();

    /** The last status published; null before the first. */
    public volatile Object status;

    private StatusStore() {
    }

    public final Object current() {
        return this.status;
    }
}
