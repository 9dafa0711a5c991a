package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

/**
 * The holder of an app row with a delete action at its end (view type 59, TouchBoundsItem: the
 * blacklist's rows): icon, label and the delete button, whose touch bounds (a larger frame around
 * the icon) take the click; TouchBoundsItem.onEvent tells that click by the frame's id.
 */
public final class DeleteActionTileHolder extends HeaderIconViewHolder {
    public final ImageView positiveButton;
    public final View selection;

    public DeleteActionTileHolder(CardAdapter adapter, ViewGroup container, Drawable icon) {
        super(adapter, ParcelWriter.inflate(container, R.layout.home_tile_delete_action), false, true, 20);
        this.positiveButton = (ImageView) itemView.findViewById(R.id.button_positive);
        this.selection = itemView.findViewById(R.id.button_touch_bounds);
        this.positiveButton.setImageDrawable(icon);
        adapter.bindView(this, this.selection);
    }
}
