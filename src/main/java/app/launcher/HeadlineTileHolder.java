package app.launcher;

import android.view.View;

/**
 * The holder of a text tile (the headline, view type 60, and the new-year total-usage tile, 70):
 * the header text view of HeaderViewHolder. Bit 4 of flags registers the tile for clicks, as it
 * does for HeaderIconViewHolder's rows; the headline (8) is not clickable.
 */
public final class HeadlineTileHolder extends HeaderViewHolder {
    public HeadlineTileHolder(CardAdapter adapter, View view, int flags) {
        super(adapter, view, (flags & 4) != 0);
    }
}
