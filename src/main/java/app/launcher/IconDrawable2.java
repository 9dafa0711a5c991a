/*
 * Holds one shortcut row in public fields: the constructor stores every column except the four
 * icon fields, which callers assign afterwards, and toString prints only a few identifying
 * columns.
 */
package app.launcher;

/**
 * One row of the Shortcut table: a pinned or app shortcut with its launch intents, labels, icon
 * data and ranking. The icons and icon colours are set after the row is built; id is filled in
 * once the row is inserted.
 */
public final class IconDrawable2 {
    /**
     * The only constructor-set field that is not final, so the row's id can be written back after
     * insertion.
     */
    public int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String categories;
    public final String label;
    public final String originalLabel;
    public final FontDescriptor normalizedLabelInfo;
    public final String sectionLabel;
    public final int flags;
    /**
     * Stored as passed, not copied, so later changes to the caller's array show in this row.
     */
    public final byte[] originalIcon;
    public final long timeStamp;
    public final int type;
    public final int fallbackAppId;
    public final int appId;
    public final int usage;
    public final String iconRes;
    public final String longLabel;
    public final int rank;
    /**
     * Boxed, so unlike the other numbers it may be null.
     */
    public final Long customIconId;
    /**
     * This and the three fields below are not constructor parameters; they stay null or 0 until
     * assigned.
     */
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    /**
     * Takes the remaining columns in the same order as the field declarations.
     */
    public IconDrawable2(int id, String packageName, String className, long user, String shortcutId, String launchIntents,
                         String categories, String label, String originalLabel, FontDescriptor normalizedLabelInfo,
                         String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId,
                         int appId, int usage, String iconRes, String longLabel, int rank, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.normalizedLabelInfo = normalizedLabelInfo;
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

    @Override
    public final String toString() {
        // Omits the byte arrays, intents, categories and other labels, so logging a row stays
        // short and does not dump icon bytes.
        return "Shortcut(id=" + this.id + ", packageName=" + this.packageName + ", shortcutId=" + this.shortcutId + ", label="
                + this.label + ", user=" + this.user + ", flags=" + this.flags + ", type=" + this.type + ")";
    }
}
