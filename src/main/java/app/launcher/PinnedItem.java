package app.launcher;

/**
 * A pinned widget's stored row as the label refresh rewrites it (ActionLambda 13): its title, and
 * the sort key and search key derived from it; ModelWriter.saveItem writes them back to the row.
 */
public final class PinnedItem {
    /** The Widget row the title was read from. */
    public final WidgetEntity entity;
    public final String title;
    public FontDescriptor normalizedTitle;
    public String titleSearchKey;

    public PinnedItem(WidgetEntity entity) {
        this.entity = entity;
        this.title = entity.label;
        this.normalizedTitle = entity.normalizedLabelInfo;
        this.titleSearchKey = entity.sectionLabel;
    }
}
