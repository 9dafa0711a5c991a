package app.launcher;

/**
 * One app row as the per-user App query reads it (id, component, user, flags, icon colour,
 * versions and dates, usage, store category, categories, label with its sort key and section
 * label, custom icon). Refreshing a user's apps changes flags, stamp, title, sortKey and
 * sectionLabel in place before the row is written back.
 */
public class AppSummary {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public int flags;
    public final int iconColor;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    // last_updated_date: the loader stamp the row was last refreshed with.
    public long stamp;
    public final int usage;
    public final int storeCat;
    public final long categories;
    public String title;
    public FontDescriptor sortKey;
    public String sectionLabel;
    public final Long customIconId;

    public AppSummary(int id, String packageName, String className, long user, int flags, int iconColor, long versionCode,
                      long installDate, long addedToDbDate, long stamp, int usage, int storeCat, long categories,
                      String title, FontDescriptor sortKey, String sectionLabel, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.iconColor = iconColor;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.stamp = stamp;
        this.usage = usage;
        this.storeCat = storeCat;
        this.categories = categories;
        this.title = title;
        this.sortKey = sortKey;
        this.sectionLabel = sectionLabel;
        this.customIconId = customIconId;
    }

    @Override
    public String toString() {
        return "AppSummary(id=" + this.id + ", packageName=" + this.packageName + ", className=" + this.className + ", user="
                + this.user + ", flags=" + this.flags + ", title=" + this.title + ")";
    }
}
