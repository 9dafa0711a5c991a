package app.launcher;

/** One row of the App table: an installed app's component, user, flags and install dates. */
public final class AppRecord {
    public String packageName;
    public String className;
    public long user;
    public int flags;
    public long versionCode;
    public long lastUpdatedDate;
    public long installDate;
}
