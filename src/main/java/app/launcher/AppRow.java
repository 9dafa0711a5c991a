package app.launcher;

/**
 * One row of the App table as the app list reads and updates it: the activity, its user, flags
 * and icon colour, install/update dates, usage, categories, labels and custom icon.
 */
public final class AppRow {
    public final long id;
    public final String packageName;
    public final String className;
    public final long user;
    public final int flags;
    public final int iconColor;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    public final long lastUpdatedDate;
    public final int usage;
    public final int storeCat;
    public final long categories;
    public final String label;
    public final FontDescriptor normalizedLabelInfo;
    public final String sectionLabel;
    public final Long customIconId;

    public AppRow(long id, String packageName, String className, long user, int flags, int iconColor, long versionCode,
            long installDate, long addedToDbDate, long lastUpdatedDate, int usage, int storeCat, long categories,
            String label, FontDescriptor normalizedLabelInfo, String sectionLabel, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.iconColor = iconColor;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.usage = usage;
        this.storeCat = storeCat;
        this.categories = categories;
        this.label = label;
        this.normalizedLabelInfo = normalizedLabelInfo;
        this.sectionLabel = sectionLabel;
        this.customIconId = customIconId;
    }
}
