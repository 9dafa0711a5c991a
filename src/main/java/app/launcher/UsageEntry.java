package app.launcher;

/**
 * One app's launch score in {@link MostUsedAppsTask}: the weighted usage summed from its launch
 * records, how many launches counted, when the next launch may count again, and the usage bucket
 * it was ranked into.
 */
public final class UsageEntry {
    public final MostUsedAppsTask owner;
    public final AppEntry app;
    public float usage;
    public int count;
    public long nextUpdate;
    public int bucket;

    public UsageEntry(MostUsedAppsTask owner, AppEntry app) {
        this.owner = owner;
        this.app = app;
    }
}
