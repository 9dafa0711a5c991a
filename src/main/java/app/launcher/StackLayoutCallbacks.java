package app.launcher;

/**
 * A layout manager for a widget stack that shows a set number of items side by side, each an
 * equal share of the width (WidgetStackLayoutManager, AccessibleWidgetStackLayoutManager).
 */
public interface StackLayoutCallbacks {
    void setVisibleItemCount(int visibleItemCount);

    int getVisibleItemCount();

    /** The adapter's item count, as the layout manager reports it. */
    int getItemCount();
}
