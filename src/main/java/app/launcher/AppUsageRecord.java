/*
 * Immutable record that pairs a usage key with a package name and that package's total usage time.
 */
package app.launcher;

public final class AppUsageRecord {
    public final BaseParcelable usageKey;
    public final String packageName;
    public final long totalTime;

    public AppUsageRecord(BaseParcelable usageKey, String packageName, long totalTime) {
        this.usageKey = usageKey;
        this.packageName = packageName;
        this.totalTime = totalTime;
    }
}
