package app;

import androidx.recyclerview.widget.GridLayoutManager;

import app.launcher.EventHandler;
import app.launcher.ReorderableAdapter;

/**
 * Column spans of the tablet home grid (two columns): a full-span item (getSpanSize() -1) takes
 * both columns, the others their own span.
 */
public final class TabletSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /** The tablet home grid's column count (HomeTabletGridLayoutManager). */
    public static final int COLUMNS = 2;

    public final ReorderableAdapter adapter;

    public TabletSpanSizeLookup(ReorderableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        int span = ((EventHandler) adapter.getItems().get(position)).getSpanSize();
        return span == -1 ? COLUMNS : span;
    }
}
