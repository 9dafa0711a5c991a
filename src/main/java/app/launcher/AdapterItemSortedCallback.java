package app.launcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedListAdapterCallback;

/**
 * Sorted-list callback of a multi type adapter: items are AdapterItems, ordered by compareTo and
 * diffed by their identity and content answers; every change is told to the adapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AdapterItemSortedCallback extends SortedListAdapterCallback {
    public final int kind;

    public AdapterItemSortedCallback(RecyclerView.Adapter adapter, int kind) {
        super(adapter);
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((AdapterItem) first).compareTo(second);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((AdapterItem) oldItem).areContentsTheSame(newItem);
    }

    @Override
    public boolean areItemsTheSame(Object first, Object second) {
        return ((AdapterItem) first).areItemsTheSame(second);
    }
}
