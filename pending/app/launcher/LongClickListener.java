package app.launcher;

import android.view.View;

/**
 * A long-click listener built from a kind and what it captured. Kind 2: a long press on a
 * ReorderableAdapter row goes to the row's item, in the adapter's event context; it is consumed
 * when the item handles it.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public LongClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        ViewHolderBase holder = (ViewHolderBase) this.owner;
        ReorderableAdapter adapter = (ReorderableAdapter) this.target;
        EventHandler item = adapter.getItem(holder);
        return item != null && item.onItemClick(adapter.getEventContext(), holder, view);
    }
}
