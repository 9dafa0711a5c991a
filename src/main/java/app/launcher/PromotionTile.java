/*
 * List tile for a purchase-screen promotion. The constructor copies the title, subtitle and id
 * from PromotionData, loads the icon drawable through the activity, and fixes the layout to the
 * promotion tile resource.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class PromotionTile extends ListItem2 {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Drawable icon;
    public final Long promotionId;
    public final int layoutId;

    public PromotionTile(PurchaseProActivity context, PromotionData promotionData) {
        super(SectionType.PROMOTION, 0);

        this.title = promotionData.title;
        this.subtitle = promotionData.subtitle;
        // The drawable is resolved once, at construction, from the resource id.
        this.icon = context.getDrawable(promotionData.iconResId);
        this.promotionId = promotionData.promotionId;
        this.layoutId = R.layout.purchase_tile_promotion;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final boolean isSameKind(Object o) {
        // Any two PromotionTile instances match here, whatever their fields hold.
        return o instanceof PromotionTile;
    }
}
