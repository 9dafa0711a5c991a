package app.launcher;

/**
 * A row of the Widget table: a placed app widget, its provider (package and class) and user, when
 * it was placed, its app widget id, its label with the label's sort key and section letter, its
 * size in grid units, flags and alignment. id is set once the row is inserted.
 */
public final class WidgetEntity {
    public int id;
    public final String packageName;
    public final String className;
    public final long userId;
    public final long timeStamp;
    public final int widgetId;
    public final String label;
    public final FontDescriptor normalizedLabelInfo;
    public final String sectionLabel;
    public int width;
    public final int height;
    public final int flags;
    public int alignment;

    public WidgetEntity(int id, String packageName, String className, long userId, long timeStamp, int widgetId,
            String label, FontDescriptor normalizedLabelInfo, String sectionLabel, int width, int height, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.userId = userId;
        this.timeStamp = timeStamp;
        this.widgetId = widgetId;
        this.label = label;
        this.normalizedLabelInfo = normalizedLabelInfo;
        this.sectionLabel = sectionLabel;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "WidgetEntity(id=" + id + ", packageName=" + packageName + ", className=" + className + ", userId=" + userId
                + ", widgetId=" + widgetId + ", label=" + label + ", width=" + width + ", height=" + height + ", flags=" + flags
                + ", alignment=" + alignment + ")";
    }
}
