package app.launcher;

import android.view.View;
import android.widget.TextView;

/**
 * A plan button of the both-plans sheet (PurchasePlanBanner): kind 0 the first plan's button, 1 the
 * second's. A tap starts the plan's purchase, as PriceClickListener does; a plan that carries no
 * purchase (not a PurchasableOffer) starts nothing.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final PurchasePlanSheet sheet;
    public final TextView button;
    public final ShopItem plan;
    public final int kind;

    public PlanClickListener(PurchasePlanSheet sheet, TextView button, ShopItem plan, int kind) {
        this.sheet = sheet;
        this.button = button;
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.plan instanceof PurchasableOffer) {
            ((PurchasableOffer) this.plan).purchase.invoke();
        }
    }
}
