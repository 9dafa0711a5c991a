/*
 * Describes a launcher entry by id, label and optional drawable resource, treats two entries as
 * equal when label and resource match, and turns the resource into a Drawable only when asked.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Icon2 {
    public final long id;
    public final CharSequence label;
    public final Integer iconRes;

    public static final Icon2Companion Companion = new Icon2Companion();

    public Icon2(long resId, String str, Integer num) {
        this.id = resId;
        this.label = str;
        this.iconRes = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Icon2)) {
            return false;
        }
        Icon2 that = (Icon2) other;
        // The id plays no part, so entries with different ids but the same label and resource
        // compare equal.
        return StringUtils.equal(this.label, that.label) && StringUtils.equal(this.iconRes, that.iconRes);
    }

    @Override
    public final int hashCode() {
        int i;
        // Leaves id out to match equals; e.g. resource 7 gives the label hash times 31 plus 7, and
        // a null resource adds 0.
        int hashCode = this.label.hashCode() * 31;
        Integer num = this.iconRes;
        if (num != null) {
            int intValue = num.intValue();
            i = intValue;
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    public final Drawable loadIcon(Context context) {
        Integer num = this.iconRes;
        // A null or 0 resource yields null, since 0 is never a valid Android resource id.
        if (num != null && (num == null || num.intValue() != 0)) {
            return context.getDrawable(this.iconRes);
        }
        return null;
    }
}
