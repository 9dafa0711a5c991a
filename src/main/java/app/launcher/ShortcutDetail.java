package app.launcher;

/**
 * A row of the Shortcut table: a pinned or dynamic shortcut with its launch intents, labels (the
 * user's label over the original one, bit 0x80 of flags marking an override), icons and usage.
 * icon, iconNotBadged and the two colours are set after construction.
 */
public final class ShortcutDetail {
    public int id;
    public String packageName;
    public String className;
    public long user;
    public String shortcutId;
    public String launchIntents;
    public String categories;
    public String label;
    public String originalLabel;
    public FontDescriptor normalizedLabel;
    public String sectionLabel;
    public int flags;
    public byte[] originalIcon;
    public long timeStamp;
    public int type;
    public int fallbackAppId;
    public int appId;
    public int usage;
    public String iconRes;
    public String longLabel;
    public int rank;
    public Long customIconId;
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;
    public ShortcutDetail(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String categories, String label, String originalLabel, FontDescriptor normalizedLabel, String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, int usage, String iconRes, String longLabel, int rank, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.type = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
    }

    /**
     * A new row (id 0, assigned on insert) without original label, usage or custom icon; defaults
     * is the mask of the arguments the caller left at their defaults, all of which are passed as
     * those defaults.
     */
    public ShortcutDetail(String packageName, String className, long user, String shortcutId, String launchIntents, String categories, String label, FontDescriptor normalizedLabel, String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, String iconRes, String longLabel, int rank, int defaults) {
        this(0, packageName, className, user, shortcutId, launchIntents, categories, label, null, normalizedLabel, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, 0, iconRes, longLabel, rank, null);
    }

    @Override
    public final String toString() {
        return "ShortcutDetail(id=" + id + ", packageName=" + packageName + ", shortcutId=" + shortcutId + ")";
    }
}
