package app.launcher;

/** One app of the apps' usage state: its package and user, whether it is shown, and its usage score. */
public final class AppItem {
    public final PackageUser key;
    /** 0 hides the app; null (never set) counts as visible. */
    public final Integer visibility;
    public final int usage;

    public AppItem(PackageUser key, Integer visibility, int usage) {
        this.key = key;
        this.visibility = visibility;
        this.usage = usage;
    }

}
