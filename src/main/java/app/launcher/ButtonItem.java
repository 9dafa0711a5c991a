/*
 * A list item that shows a button with an icon, a text resource and an optional subtitle, and runs
 * a click action. A bit flag lets callers skip the subtitle and layout parameters and take the
 * defaults. Item identity comes from the text resource, and ordering is delegated first to the
 * base class and then to the order field.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function1;

public final class ButtonItem extends BaseEventItem {
    public final int textRes;
    public final CharSequence text;
    public final int subId;
    public final CharSequence subtitle;
    public final int order;
    public final int layoutRes;
    public final Function1 onClick;
    public final Drawable icon;

    public ButtonItem(Context context, TimeKey section, int drawableRes, int iconRes, String subtitle, int order, int layoutRes, Function1 action, int flag) {
        // The 4 passed to the base class is this item's kind among the BaseEventItem subclasses.
        super(section, 4);

        // An iconRes of 0 means no text, so text stays null.
        CharSequence text = iconRes != 0 ? context.getText(iconRes) : null;
        // flag marks the parameters that fall back to their defaults
        String chars = (flag & 64) != 0 ? null : subtitle;
        // For example, a flag of 320 (64 | 256) drops the subtitle and selects the default
        // calendar button layout, while a flag of 0 keeps both arguments.
        int defaultLayout = (flag & 256) != 0 ? R.layout.calendar_tile_button : layoutRes;

        this.textRes = iconRes;
        this.text = text;
        // subId is always 0, so areItemsTheSame in practice compares only textRes.
        this.subId = 0;
        this.subtitle = chars;
        this.order = order;
        this.layoutRes = defaultLayout;
        this.onClick = action;
        this.icon = context.getDrawable(drawableRes);
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }

    @Override
    public final boolean areItemsTheSame(Object bvt) {
        return bvt instanceof ButtonItem &&
                this.textRes == ((ButtonItem) bvt).textRes &&
                this.subId == ((ButtonItem) bvt).subId;
    }

    @Override
    public final boolean areContentsTheSame(Object s) {
        // Returning true means two items judged the same are never redrawn for content changes.
        return true;
    }

    @Override
    public final int compareTo(Object o) {
        return compareWith((BaseEventItem) o);
    }

    @Override
    public final int compareWith(BaseEventItem s) {
        int super_result = super.compareWith(s);
        // The base comparison wins whenever it is non-zero; order only breaks ties.
        if (super_result != 0) {
            return super_result;
        }
        if (s instanceof ButtonItem) {
            // For example, orders 3 and 5 give -2, so the item with the smaller order sorts first.
            return this.order - ((ButtonItem) s).order;
        }
        // A tie against a BaseEventItem that is not a ButtonItem throws instead of returning a
        // result.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
