package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * An image tile of a tile sheet row (PromptViewHolder's image mode): {@link #drawable} is what
 * the tile shows and {@link #loaded} whether it has been loaded; until then the holder loads it
 * (CollectBlock kind 24, through the entry's suspend source dispatchAsync) on the row's scope,
 * then rebinds, and a loaded tile fades in.
 */
public abstract class ImageItem extends SheetEntry implements AdapterItem {
    public Drawable drawable;
    public boolean loaded;

    public ImageItem(int position) {
        super(position);
    }
}
