package app.launcher;

import android.view.View;

/**
 * A buy button of a purchase sheet, bound to the plan (price) it shows: a tap starts that plan's
 * purchase. Kinds: 1 the China sheet's price button (PurchaseBanner), 6 the resubscribe sheet's
 * second plan (PurchasePlanBanner). A plan that carries no purchase (not a PurchasableOffer) starts
 * nothing.
 */
public final class PriceClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopItem price;
    public final PurchasePlanSheet sheet;

    public PriceClickListener(ShopItem price, int kind) {
        this.kind = kind;
        this.price = price;
        this.sheet = null;
    }

    public PriceClickListener(int kind, ShopItem price, PurchasePlanSheet sheet) {
        this.kind = kind;
        this.price = price;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        if (this.price instanceof PurchasableOffer) {
            ((PurchasableOffer) this.price).purchase.invoke();
        }
    }
}
