package app.launcher;

/**
 * The usage-rank write MostUsedAppsTask runs for an app whose usage bucket changed (kind 2): the
 * app's App row, rewritten through the task's model writer with the entry's bucket as its usage
 * (the rank the drawer sorts by), as the task writes a shortcut's bucket into its Shortcut row.
 */
public final class SimpleMap {
    public final int kind;
    public final UsageEntry entry;
    public final ModelWriter writer;

    public SimpleMap(int kind, UsageEntry entry, ModelWriter writer) {
        this.kind = kind;
        this.entry = entry;
        this.writer = writer;
    }

    public final void run(AppEntry app) {
        // Every column is the row's own except usage, so only the rank changes.
        AppSummary row = ((CategoryItem) app).toSnapshot();
        this.writer.updateEntry(new AppSummary((int) row.id, row.packageName, row.className, row.user, row.flags,
                row.iconColor, row.versionCode, row.installDate, row.addedToDbDate, row.lastUpdatedDate,
                this.entry.bucket, row.storeCat, row.categories, row.label, row.normalizedLabelInfo,
                row.sectionLabel, row.customIconId));
    }
}
