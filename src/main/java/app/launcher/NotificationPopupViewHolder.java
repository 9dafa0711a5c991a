/*
 * Holds the views of one notification card in a popup, built from the popup_tile_notification
 * layout on top of the shared swipe-card holder. It keeps the big picture, chip group and
 * conversation list views, and can widen the card container's side padding.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

import com.google.android.material.chip.ChipGroup;

public final class NotificationPopupViewHolder extends SwipeCardViewHolder {
    public final boolean collapsible;
    public final ImageView bigPictureView;
    public final ChipGroup chipGroup;
    public final ViewGroup conversationList;

    public NotificationPopupViewHolder(CardAdapter adapter, ViewGroup parent, boolean replaceActions) {
        // Inflates the layout into the parent first, then hands the new view to the private
        // constructor.
        this(ParcelWriter.inflate(parent, R.layout.popup_tile_notification), adapter, replaceActions);
    }

    private NotificationPopupViewHolder(View view, CardAdapter adapter, boolean replaceActions) {
        super(adapter, view, true, 3, false, true);
        this.bigPictureView = (ImageView) view.findViewById(R.id.big_picture);
        this.chipGroup = (ChipGroup) view.findViewById(R.id.chip_group);
        this.conversationList = (ViewGroup) view.findViewById(R.id.conversation_list);
        this.collapsible = true;
        // Only the left and right padding change; top and bottom keep their current values.
        if (replaceActions) {
            int paddingDp = DimensionUtils.getDimensionPixels(context, R.dimen.material16);
            container.setPadding(paddingDp, container.getPaddingTop(), paddingDp, container.getPaddingBottom());
        }
    }

    @Override
    public final String toString() {
        super.toString();
        return "Envh{Npvh{Stvh(ht=***, ct=***)}}";
    }

    @Override
    public final boolean isExpanded() {
        // collapsible is final and set to true in the constructor, so this always reports the card
        // as expanded.
        return collapsible;
    }
}
