package app.launcher;

import androidx.recyclerview.widget.GridLayoutManager;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Column spans of a grid's items. Kind 0: the icon pack grid, whose ReorderableAdapter items take
 * one column, or the whole row when getSpanSize() says -1 (full span). Kind 1: the wallpaper
 * collection grid, whose owner is the activity: wallpaper tiles take one column, the other rows
 * (error, category spacer, action rows) the whole row.
 */
public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Object owner;
    public final GridLayoutManager layoutManager;
    public final int kind;

    public SpanSizeLookup(Object owner, GridLayoutManager layoutManager, int kind) {
        this.owner = owner;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public final int getSpanSize(int position) {
        if (kind == 0) {
            EventHandler item = ((ReorderableAdapter) owner).getItems().get(position);
            int span = item.getSpanSize();
            return span == -1 ? layoutManager.getSpanCount() : span;
        }
        Object row = ((WallpaperCollectionActivity) owner).getAdapter().elements.get(position);
        return row instanceof WallpaperTile ? 1 : layoutManager.getSpanCount();
    }
}
