package app.launcher;

/** The usage report's settings: its usage thresholds. */
public final class ReportSettings {
    public final Thresholds thresholds;

    public ReportSettings(Thresholds thresholds) {
        this.thresholds = thresholds;
    }
}
