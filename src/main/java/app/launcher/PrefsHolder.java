package app.launcher;

/**
 * The clock holder BackoffStore keeps (Firebase installations' system clock, as copied): one
 * shared instance, made by the first BackoffPolicy.
 */
public final class PrefsHolder {
    public static PrefsHolder instance;

    public final int kind;

    public PrefsHolder(int kind) {
        this.kind = kind;
    }
}
