package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch task of a list: the list it belongs to (null for an unused slot), whether it must
 * run now, how fast the view moves (position) and how far the item is (offset). FilterPredicate
 * kind 17 orders these: used slots first, urgent first, faster first, nearer first.
 */
public final class ScrollState {
    public boolean flag;
    public int position;
    public int offset;
    public RecyclerView recyclerView;
    public int itemPosition;

    public final void clear() {
        this.flag = false;
        this.position = 0;
        this.offset = 0;
        this.recyclerView = null;
        this.itemPosition = 0;
    }
}
