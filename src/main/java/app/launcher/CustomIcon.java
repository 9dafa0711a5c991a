package app.launcher;

/**
 * One row of the CustomIcon table: the icon chosen for one launcher item (item, also its key), by
 * resource name or by icon-pack package and class, the icon pack it came from (sourceIppn) and the
 * pack the launcher used then (launcherIppn), with flags and the time it was set.
 */
public final class CustomIcon {
    public final long id;
    public final IntPair item;
    public final IntPair key;
    public final String iconResourceName;
    public final String iconPackageName;
    public final String iconClassName;
    public final String sourceIppn;
    public final String launcherIppn;
    public final int flags;
    public final long timestamp;

    public CustomIcon(long id, IntPair item, String iconResourceName, String iconPackageName, String iconClassName,
                      String sourceIppn, String launcherIppn, int flags, long timestamp) {
        this.id = id;
        this.item = item;
        this.key = item;
        this.iconResourceName = iconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconClassName = iconClassName;
        this.sourceIppn = sourceIppn;
        this.launcherIppn = launcherIppn;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "CustomIcon(id=" + this.id + ", item=" + this.item + ", iconResourceName=" + this.iconResourceName
                + ", iconPackageName=" + this.iconPackageName + ", iconClassName=" + this.iconClassName + ", sourceIppn="
                + this.sourceIppn + ", launcherIppn=" + this.launcherIppn + ", flags=" + this.flags + ", timestamp="
                + this.timestamp + ")";
    }
}
