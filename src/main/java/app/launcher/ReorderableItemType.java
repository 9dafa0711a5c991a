package app.launcher;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The tablet home grid's span sizes (HomeTabletGridLayoutManager's two columns): wide (full-span)
 * items take 2 columns and all others 1.
 */
public final class ReorderableItemType
extends GridLayoutManager.SpanSizeLookup {
    public final ReorderableAdapter owner;

    public ReorderableItemType(ReorderableAdapter b) {
        super();
        this.owner = b;
    }

    @Override
    public final int getSpanSize(int n) {
        int n2 = this.owner.getItems().get(n).isFullSpan() ? 2 : 1;
        return n2;
    }
}
