package app.launcher;

import java.util.Objects;

/**
 * A Pro plan on offer: the price it is sold at and, when there is one, the price it is compared
 * with to show a reduction (PurchasePlanSheet.formatPrice).
 */
public class ShopItem {
    public final PlanPrice basePrice;
    public final PlanPrice discountPrice;

    public ShopItem(PlanPrice basePrice, PlanPrice discountPrice) {
        this.basePrice = basePrice;
        this.discountPrice = discountPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ShopItem that = (ShopItem) other;
        return Objects.equals(basePrice, that.basePrice) && Objects.equals(discountPrice, that.discountPrice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(basePrice, discountPrice);
    }
}
