package app.launcher;

/**
 * What a promotion tile shows: its texts, its icon's drawable resource and the offer it counts
 * down to, if any.
 */
public final class PromotionData {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final int iconResId;
    public final Long promotionId;

    public PromotionData(CharSequence title, CharSequence subtitle, int iconResId, Long promotionId) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.promotionId = promotionId;
    }
}
