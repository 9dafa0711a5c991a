package app.launcher;

/**
 * A row of the App table (AppEntity with its icon, AppRow/AppSummary without): the columns
 * CategoryItem reads, with setters only for label, normalized label (attachment) and section
 * label (sourceUrl).
 */
public interface NodeSource {
    String getPackageName();

    int getCount();

    String getLabel();

    String getSourceUrl();

    void setSourceUrl(String sectionLabel);

    String getTitle();

    void setLabel(String label);

    FontDescriptor getAttachment();

    void setAttachment(FontDescriptor fontDescriptor);

    long getLastModified();

    Long getExtraData();

    int getPriority();

    int getVersionCode();

    long getSizeBytes();

    long getInstalledSize();

    long getCreatedAt();

    long getCacheTime();

    int getId();

    long getUpdatedAt();
}
