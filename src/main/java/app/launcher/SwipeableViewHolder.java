package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A card row with an icon, a header text and a content text below it (the header and icon come
 * from HeaderIconViewHolder).
 */
public class SwipeableViewHolder extends HeaderIconViewHolder {
    public final View owner;
    public final TextView headerView;
    public final TextView contentView;

    public SwipeableViewHolder(CardAdapter adapter, View view, int iconSize, boolean isStartRow, boolean preferPrimaryImage) {
        super(adapter, view, iconSize, isStartRow, preferPrimaryImage);
        this.owner = view;
        this.headerView = headerTextView;
        // The card layouts name the text below the header content_text_view; the secondary-text
        // rows (home_tile_secondary_text, home_tile_indented) name it secondary_text_view.
        TextView content = (TextView) view.findViewById(R.id.content_text_view);
        this.contentView = content != null ? content : (TextView) view.findViewById(R.id.secondary_text_view);
    }

    public SwipeableViewHolder(CardAdapter adapter, View view, int iconSize, int desiredSize) {
        this(adapter, view, iconSize, true, (desiredSize & 0x10) == 0);
    }

    @Override
    public String toString() {
        super.toString();
        return "Stvh(ht=***, ct=***)";
    }
}
