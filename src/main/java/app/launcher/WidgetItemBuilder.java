package app.launcher;

/** The changeable values of a WidgetItem (its row stays); build gives the changed item. */
public final class WidgetItemBuilder {
    public long rowId;
    public int appWidgetId;
    public int restoreStatus;

    public final WidgetItem build() {
        return new WidgetItem(this.rowId, this.appWidgetId, this.restoreStatus);
    }
}
