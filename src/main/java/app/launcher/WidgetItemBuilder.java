package app.launcher;

/** The changeable values of a WidgetItem; build gives the changed item. */
public final class WidgetItemBuilder {
    public int appWidgetId;
    public int restoreStatus;

    public final WidgetItem build() {
        return new WidgetItem(this.appWidgetId, this.restoreStatus);
    }
}
