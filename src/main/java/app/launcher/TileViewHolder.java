package app.launcher;

import android.view.View;

/**
 * The view holder of a tile sheet (TileSheetCore): it binds one item, hears when its view is
 * attached, and drops what it holds when it is recycled (recycle, which subclasses override
 * as unbind).
 */
public abstract class TileViewHolder extends ViewHolder {

    public TileViewHolder(View view) {
        super(view);
    }

    public abstract void bind(Object item);

    public void onAttached() {
    }

    public void recycle() {
        unbind();
    }

    public void unbind() {
    }
}
