/*
 * A list-item holder that inflates the home_tile_tip layout and hands it to HeaderIconViewHolder
 * with the fixed values 2 and 24. It then looks up a container, a swipe container and an
 * underlined button inside it. It implements ExpandableItem2 by returning those views from its
 * getters and reporting itself as always dismissible and always expandable.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

public final class HomeTileTipView extends HeaderIconViewHolder implements ExpandableItem2 {
    public final View container;
    public final boolean dismissible = true;
    public final boolean expandable = true;
    public final TextView button;
    public final View swipeContainer;

    public HomeTileTipView(CardAdapter cardAdapter, ViewGroup viewGroup) {
        // The lookups below read this.itemView, so they rely on this super call having already
        // stored the inflated layout there.
        super(cardAdapter, ParcelWriter.inflate(viewGroup, R.layout.home_tile_tip), 2, 24);
        this.container = this.itemView.findViewById(R.id.container);
        this.swipeContainer = this.itemView.findViewById(R.id.swipe_container);
        TextView textView = (TextView) this.itemView.findViewById(R.id.button);
        // 8 is the underline paint flag
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        this.button = textView;
    }

    @Override
    public final View getSwipeContainer() {
        return this.swipeContainer;
    }

    @Override
    public final boolean isExpandable() {
        return this.expandable;
    }

    @Override
    public final String toString() {
        super.toString();
        // Returns the same fixed text for every instance; nothing about the holder's state appears
        // in it.
        return "Tvh{Aivh(t=***)}";
    }

    @Override
    public final boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public final View getContainer() {
        return this.container;
    }
}
