package app.launcher;

/**
 * A placed widget of the home model as the widget restore step reads it (CallbackActionRunner 0):
 * its row in the Widget table, its app widget id and its restore state bits (2 the provider is
 * missing, 4 it is there).
 */
public final class WidgetItem {
    public final long rowId;
    public final int appWidgetId;
    public final int restoreStatus;

    public WidgetItem(long rowId, int appWidgetId, int restoreStatus) {
        this.rowId = rowId;
        this.appWidgetId = appWidgetId;
        this.restoreStatus = restoreStatus;
    }

    /** A builder holding this item's values, to change some of them. */
    public final WidgetItemBuilder toBuilder() {
        WidgetItemBuilder builder = new WidgetItemBuilder();
        builder.rowId = this.rowId;
        builder.appWidgetId = this.appWidgetId;
        builder.restoreStatus = this.restoreStatus;
        return builder;
    }
}
