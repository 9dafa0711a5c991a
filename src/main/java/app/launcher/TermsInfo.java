package app.launcher;

/**
 * The terms the migration dialog asks the user to accept: the version it records on accept and
 * the "what has changed" page (usageStats; the dialog hides that row while it is null, and the
 * code keeps no such URL, so it stays null).
 */
public final class TermsInfo {
    public final TermsVersion version;
    public final String usageStats;

    public TermsInfo(TermsVersion version, String usageStats) {
        this.version = version;
        this.usageStats = usageStats;
    }
}
