package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that shows one adapter item: a tile sheet's view holder (TileViewHolder) whose bind
 * gets the sheet's AdapterItem.
 */
public abstract class ItemViewHolder2 extends TileViewHolder {
    public ItemViewHolder2(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(AdapterItem item);

    @Override
    public void bind(Object item) {
        bindItem((AdapterItem) item);
    }
}
