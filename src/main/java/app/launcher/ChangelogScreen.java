package app.launcher;

/**
 * The changelog sheet's host; its analytics logger records which changelog posts are opened.
 */
public final class ChangelogScreen {
    public final AnalyticsLogger tracker;

    public ChangelogScreen(AnalyticsLogger tracker) {
        this.tracker = tracker;
    }
}
