/*
 * Mutable record for one installed app that implements NodeSource through plain field reads and
 * writes. The constructor sets the package, title, timestamps, sizes, priority, cache time, extra
 * data and icon bytes. Label, attachment, count, source URL, position and section are left at zero
 * or null until a setter or direct assignment fills them.
 */
package app.launcher;

public final class AppEntity implements NodeSource {
    /**
     * Mutable even though getId exposes it as the identity.
     */
    public int appId;
    public final String packageName;
    public final String title;
    public final long createdAt;
    public int versionCode;
    public final long updatedAt;
    public long installedSize;
    public long sizeBytes;
    public long lastModified;
    public int priority;
    public long cacheTime;
    public Long extraData;
    /**
     * Stored as given; the array reference is shared with the caller.
     */
    public byte[] iconData;
    public String label;
    public FontDescriptor attachment;
    /**
     * Not set by the constructor, so getCount returns 0 until it is assigned.
     */
    public int count;
    public String sourceUrl;
    /**
     * Position and section have no accessors here and start at 0.
     */
    public int position;
    public int section;

    public AppEntity(int appId, String packageName, String title, long createdAt,
                     int versionCode, long updatedAt, long installedSize, long sizeBytes,
                     long lastModified, int priority, long cacheTime, Long extraData,
                     byte[] iconData) {
        super();
        this.appId = appId;
        this.packageName = packageName;
        this.title = title;
        this.createdAt = createdAt;
        this.versionCode = versionCode;
        this.updatedAt = updatedAt;
        this.installedSize = installedSize;
        this.sizeBytes = sizeBytes;
        this.lastModified = lastModified;
        this.priority = priority;
        this.cacheTime = cacheTime;
        this.extraData = extraData;
        this.iconData = iconData;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    @Override
    public final long getLastModified() {
        return this.lastModified;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final void setLabel(String value) {
        this.label = value;
    }

    /**
     * Returns null when no attachment was set; the null check does not change the result.
     */
    @Override
    public final FontDescriptor getAttachment() {
        FontDescriptor d = this.attachment;
        return (d != null) ? d : null;
    }

    @Override
    public final void setAttachment(FontDescriptor value) {
        this.attachment = value;
    }

    @Override
    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final int getId() {
        return this.appId;
    }

    @Override
    public final long getInstalledSize() {
        return this.installedSize;
    }

    /**
     * Stays null until setSourceUrl is called.
     */
    @Override
    public final String getSourceUrl() {
        String s = this.sourceUrl;
        return (s != null) ? s : null;
    }

    /**
     * Stays null until setLabel is called; the constructor does not derive it from title.
     */
    @Override
    public final String getLabel() {
        String s = this.label;
        return (s != null) ? s : null;
    }

    /**
     * An unset label prints as the text null, for example AE(l='null', pn='com.example.app').
     */
    @Override
    public final String toString() {
        String s = this.label;
        return "AE(l='" + s + "', pn='" + this.packageName + "')";
    }

    @Override
    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final long getCacheTime() {
        return this.cacheTime;
    }

    @Override
    public final void setSourceUrl(String value) {
        this.sourceUrl = value;
    }

    @Override
    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final Long getExtraData() {
        return this.extraData;
    }
}
