package app.launcher;

/**
 * A changelog tip's answer for its tracker: kind 0 the page was opened, kind 1 the tip was
 * dismissed; either way the tracker stores the page's version and looks for the next one.
 */
public final class ChangelogCallback implements Callback {
    public final ChangelogTracker tracker;
    public final int kind;

    public ChangelogCallback(ChangelogTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        switch (this.kind) {
            case 0:
                this.tracker.onChangelogResult((Subscription2) entry, true);
                return kotlin.Unit.INSTANCE;
            default:
                this.tracker.onChangelogResult((Subscription2) entry, false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
