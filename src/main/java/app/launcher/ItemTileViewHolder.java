/*
 * Narrows TileViewHolder's untyped bind to AdapterItem. bind casts its argument and passes it to
 * the subclass's bindItem.
 */
package app.launcher;

import android.view.View;

public abstract class ItemTileViewHolder extends TileViewHolder {

    public abstract void bindItem(AdapterItem adapterItem);

    @Override
    public final void bind(Object obj) {
        bindItem((AdapterItem) obj);
    }

    public ItemTileViewHolder(View view) {
        super(view);
    }
}
