/*
 * Resolves notification content at construction from explicit arguments or resource defaults and
 * keeps the results in final fields. The large icon is the same resource for every instance, while
 * the title, text and small icon depend on bits of the defaults mask.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Set;

public final class NotificationSpec {
    public final int priority;
    public final Long timestamp;
    public final CharSequence title;
    public final CharSequence text;
    public final int largeIconRes;
    public final Set actions;
    public final int iconRes;

    // Bits of defaults mark arguments that were omitted and take their default value.
    public NotificationSpec(int priority, Context context, Long timestamp, int titleRes, String title, String text, Set set, int defaults) {
        int textRes = 0;
        if ((defaults & 8) != 0) {
            titleRes = 0;
        }
        if ((defaults & 0x10) != 0) {
            title = context.getString(titleRes);
        }
        if ((defaults & 0x20) == 0) {
            textRes = R.string.purchase_price_increase_notice;
        }
        // The text is resolved only when bit 0x40 is set; otherwise the passed text is kept. With
        // defaults 0x40, textRes stays the notice string resource, so text becomes that string;
        // with defaults 0x60, textRes stays 0, so text becomes null.
        String resolvedText = (defaults & 0x40) != 0 ? textRes != 0 ? context.getString(textRes) : null : text;
        // Bit 0x200 picks the first drawable; without it the second is used.
        int resolvedIcon = (defaults & 0x200) != 0 ? R.drawable.ic_ip_act_niagara_pro : R.drawable.ic_ip_act_ic_fluent_gift;
        this.priority = priority;
        this.timestamp = timestamp;
        this.title = title;
        this.text = resolvedText;
        this.largeIconRes = R.drawable.promotion_black_friday;
        this.actions = set;
        this.iconRes = resolvedIcon;
    }
}
