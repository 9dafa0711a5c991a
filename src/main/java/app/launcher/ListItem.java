/*
 * Is an adapter row with an id, an icon resource and the drawable loaded from it, two texts and a
 * checked flag. Diffing treats rows with the same id as the same item, and the contents check
 * decides whether that row needs to be redrawn.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class ListItem implements AdapterItem {
    public final long id;
    public final int icon;
    public final Drawable drawable;
    public final CharSequence text1;
    public final CharSequence text2;
    public boolean checked;

    @Override
    public final int compareTo(Object other) {
        ListItem otherItem = (ListItem) other;
        // Orders rows by id difference, so ids 3 and 5 give -2.
        return (int) (this.id - otherItem.id);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.weather_tile_hourly;
    }

    @Override
    public final boolean areItemsTheSame(Object newItem) {
        ListItem item = (ListItem) newItem;
        return this.id == item.id;
    }

    @Override
    public final boolean areContentsTheSame(Object newItem) {
        ListItem item = (ListItem) newItem;
        // The drawable is not compared, since it always comes from icon, which is compared. The
        // mutable checked flag is compared, so toggling it counts as a content change.
        return this == item || (this.id == item.id
                && this.icon == item.icon
                && StringUtils.areEqual(this.text1, item.text1)
                && StringUtils.areEqual(this.text2, item.text2)
                && this.checked == item.checked);
    }

    public ListItem(long itemId, Context context, int iconRes, CharSequence text1, CharSequence text2) {
        this.id = itemId;
        this.icon = iconRes;
        this.text1 = text1;
        this.text2 = text2;
        // Loaded once at construction from the icon resource, so the Context is used here and not
        // kept.
        this.drawable = context.getDrawable(iconRes);
    }
}
