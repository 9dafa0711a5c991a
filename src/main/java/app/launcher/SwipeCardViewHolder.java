/*
 * Holds the views of a card whose content can be swiped and, optionally, expanded. The main
 * constructor finds the header's name and time views, the container and the swipe container inside
 * the item view. It republishes those and several inherited views under a second set of field
 * names. When expandable, it registers the expand button with the adapter and, for a non-swipeable
 * card, swaps in a tinted arrow image. The flags constructor always builds an expandable card and
 * derives swipeability from one flag bit.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public class SwipeCardViewHolder extends SwipeableViewHolder implements ExpandableItem2 {
    public final TextView adName;
    public final TextView adTime;
    public final View container;
    public final View expandButton;
    public final boolean expanded;
    public final ImageView expandedImage;
    public final boolean swipeable;
    public final View swipeableContainer;
    // The same views again, in the fields the notification entries bind.
    public final TextView appName;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView bodyView;
    public final ImageView iconView;
    public final View root;

    public SwipeCardViewHolder(CardAdapter adapter, View itemView, boolean expanded, int layoutId, int flags) {
        // Bit 0x20 turns swiping off: flags 0x21 masks to 0x20, so swipeable is false; flags 0x01
        // masks to 0, so swipeable is true.
        this(adapter, itemView, expanded, layoutId, true, (flags & 0x20) == 0);
    }

    @Override
    public final View getSwipeContainer() {
        return swipeableContainer;
    }

    @Override
    public final boolean isSwipeable() {
        return swipeable;
    }

    @Override
    public String toString() {
        super.toString();
        // The superclass result is discarded, and a fixed string is returned whatever the holder
        // shows.
        return "Npvh{Stvh(ht=***, ct=***)}";
    }

    public SwipeCardViewHolder(CardAdapter adapter, View itemView, boolean expanded, int layoutId, boolean expandable, boolean swipeable) {
        super(adapter, itemView, layoutId, true, swipeable);
        ImageView imageView;
        this.expanded = expanded;
        // header_view must exist in the item view, or the two lookups below throw
        // NullPointerException.
        View findViewById = itemView.findViewById(R.id.header_view);
        this.adName = (TextView) findViewById.findViewById(R.id.app_name_text);
        this.adTime = (TextView) findViewById.findViewById(R.id.time);
        this.appName = this.adName;
        this.timeView = this.adTime;
        // These read fields that were already set during super(...), which runs before any line
        // here.
        this.titleView = this.headerView;
        this.bodyView = this.contentView;
        this.iconView = this.iconImageView;
        this.root = this.owner;
        this.container = itemView.findViewById(R.id.container);
        this.swipeableContainer = itemView.findViewById(R.id.swipe_container);
        // This follows the swipeable argument, which also reaches
        // the superclass and the arrow tint below.
        this.swipeable = swipeable;
        if (expandable) {
            View findViewById2 = this.expandButton = itemView.findViewById(R.id.expand_button);
            imageView = this.expandedImage = (ImageView) itemView.findViewById(R.id.expand_button_image);
            adapter.registerExpandButton(this, findViewById2);
            if (!swipeable) {
                ArrowIcons.Companion companion = ArrowIcons.Companion;
                Context context = this.context;
                companion.getClass();
                imageView.setImageDrawable(ArrowIcons.Companion.tint(context.getDrawable(R.drawable.ic_arrow_right_on_wallpaper), context, 1.0f, ThemeAttrs.resolveColor$default(context, R.attr.shadowColorOnWallpaper, null, 6)));
            }
            // Returning here leaves the null assignments below to the non-expandable path, so each
            // final field is assigned exactly once.
            return;
        }
        // Without an expand button both fields stay null, so code that uses them must check for
        // null.
        this.expandButton = null;
        this.expandedImage = null;
    }

    @Override
    public boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final View getContainer() {
        return this.container;
    }
}
