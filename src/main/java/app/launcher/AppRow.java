/*
 * Carries one App table row and exposes it through NodeSource, whose getters map onto the row's
 * fields under other names. For example, title is the class name and createdAt is the user. Most
 * fields are final. label, normalizedLabelInfo, sectionLabel, flags and lastUpdatedDate can
 * change, and the first three have NodeSource setters.
 */
package app.launcher;

/**
 * One row of the App table as the app list reads and updates it: the activity, its user, flags
 * and icon colour, install/update dates, usage, categories, labels and custom icon.
 */
public class AppRow implements NodeSource {
    public final long id;
    public final String packageName;
    public final String className;
    public final long user;
    public int flags;
    public final int iconColor;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    public long lastUpdatedDate;
    public final int usage;
    public final int storeCat;
    public final long categories;
    public String label;
    public FontDescriptor normalizedLabelInfo;
    public String sectionLabel;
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

    @Override
    public final String getPackageName() {
        return packageName;
    }

    /**
     * The long id is narrowed to int, which keeps only the low 32 bits, so 4294967297 becomes 1.
     */
    @Override
    public final int getId() {
        return (int) id;
    }

    @Override
    public final String getTitle() {
        return className;
    }

    /**
     * Answers the row's user, not a timestamp.
     */
    @Override
    public final long getCreatedAt() {
        return user;
    }

    /**
     * Returns the flags field, which is mutable, so two reads can differ.
     */
    @Override
    public final int getVersionCode() {
        return flags;
    }

    /**
     * The count is the icon colour.
     */
    @Override
    public final int getCount() {
        return iconColor;
    }

    /**
     * updatedAt is the version code.
     */
    @Override
    public final long getUpdatedAt() {
        return versionCode;
    }

    /**
     * installedSize is the install date.
     */
    @Override
    public final long getInstalledSize() {
        return installDate;
    }

    /**
     * sizeBytes is the date the row was added to the database.
     */
    @Override
    public final long getSizeBytes() {
        return addedToDbDate;
    }

    /**
     * Reads lastUpdatedDate, the other mutable date, which has no setter here.
     */
    @Override
    public final long getLastModified() {
        return lastUpdatedDate;
    }

    @Override
    public final int getPriority() {
        return usage;
    }

    /**
     * cacheTime is the categories value.
     */
    @Override
    public final long getCacheTime() {
        return categories;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * The attachment is the normalized label info. setLabel does not touch it, so it keeps its old
     * value until setAttachment replaces it.
     */
    @Override
    public final FontDescriptor getAttachment() {
        return normalizedLabelInfo;
    }

    @Override
    public final void setAttachment(FontDescriptor fontDescriptor) {
        this.normalizedLabelInfo = fontDescriptor;
    }

    /**
     * sourceUrl carries the section label, and setSourceUrl replaces it.
     */
    @Override
    public final String getSourceUrl() {
        return sectionLabel;
    }

    @Override
    public final void setSourceUrl(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }

    /**
     * Returns customIconId as it is, which may be null.
     */
    @Override
    public final Long getExtraData() {
        return customIconId;
    }
}
