package app.launcher;

/**
 * The base of the what's-new pages: CacheSettings (a page with an animation) and VideoDialogArgs (a
 * page with a video) hand up four ints, a flag and an optional action. The first int is the page's
 * version, which ChangelogTracker compares with the stored changelog version and the changelog list
 * sorts by (FilterPredicate 1, newest first); nothing reads the other values from the base.
 */
public abstract class BaseSettings {
    public final int version;

    public BaseSettings(int version, int second, int third, int fourth, boolean flag, ForegroundInfoSource action) {
        this.version = version;
    }
}
