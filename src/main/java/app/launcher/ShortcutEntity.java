package app.launcher;

/**
 * A stored shortcut (ShortcutEntity table): who it belongs to (package, user serial, shortcut
 * id), where it came from (source 0 = dynamic), its labels as the system gave them and as the
 * user set them, the search forms of the label, its icon and badge images, flags and timestamp.
 * Refreshing from the system updates the fields in place.
 */
public final class ShortcutEntity {
    public String fullPackageName;
    public long userSerial;
    public String shortcutId;
    public int source;
    public long timestamp;
    public String label;
    public String systemLabel;
    public String customLabel;
    public String longLabel;
    public String normalizedLabel;
    public String labelSearchKey;
    public byte[] iconData;
    public byte[] badgeData;
    public int flags;

    public ShortcutEntity(String fullPackageName, long userSerial, String shortcutId, int source, long timestamp,
                          String label, String systemLabel, String customLabel, String longLabel, String normalizedLabel,
                          String labelSearchKey, byte[] iconData, byte[] badgeData, int flags) {
        this.fullPackageName = fullPackageName;
        this.userSerial = userSerial;
        this.shortcutId = shortcutId;
        this.source = source;
        this.timestamp = timestamp;
        this.label = label;
        this.systemLabel = systemLabel;
        this.customLabel = customLabel;
        this.longLabel = longLabel;
        this.normalizedLabel = normalizedLabel;
        this.labelSearchKey = labelSearchKey;
        this.iconData = iconData;
        this.badgeData = badgeData;
        this.flags = flags;
    }

    @Override
    public final String toString() {
        return "ShortcutEntity(package=" + this.fullPackageName + ", user=" + this.userSerial + ", id=" + this.shortcutId
                + ", source=" + this.source + ", label=" + this.label + ", flags=" + this.flags + ")";
    }
}
