package app.launcher;

/**
 * Wraps one ActivityEntry; the reference is fixed at construction and may be null.
 */
public final class ActivityHolder extends AbstractPlaceholder {
    public final ActivityEntry activity;

    public ActivityHolder(ActivityEntry activity) {
        this.activity = activity;
    }
}
