package app.launcher;

import kotlin.Lazy;

/** The app usage report (SuspendTask kind 14): its settings, read lazily as ReportSettings. */
public final class UsageReport {
    public final Lazy settings;

    public UsageReport(Lazy settings) {
        this.settings = settings;
    }
}
