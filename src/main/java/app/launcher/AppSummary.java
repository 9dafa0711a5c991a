package app.launcher;

/**
 * One app row as the per-user App query reads it: the same App-table projection as AppRow (the
 * update adapter binds it as an AppRow), as the refresh code reads it. Refreshing a
 * user's apps changes flags, lastUpdatedDate, label, normalizedLabelInfo and sectionLabel in
 * place before the row is written back.
 */
public class AppSummary extends AppRow {

    public AppSummary(int id, String packageName, String className, long user, int flags, int iconColor, long versionCode,
                      long installDate, long addedToDbDate, long stamp, int usage, int storeCat, long categories,
                      String title, FontDescriptor sortKey, String sectionLabel, Long customIconId) {
        super(id, packageName, className, user, flags, iconColor, versionCode, installDate, addedToDbDate, stamp, usage,
                storeCat, categories, title, sortKey, sectionLabel, customIconId);
    }

    @Override
    public String toString() {
        return "AppSummary(id=" + this.id + ", packageName=" + this.packageName + ", className=" + this.className + ", user="
                + this.user + ", flags=" + this.flags + ", title=" + this.label + ")";
    }
}
