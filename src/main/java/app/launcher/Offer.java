package app.launcher;

/** ShopItem (a plan on offer), as OfferSet holds its monthly, yearly and lifetime plans. */
public class Offer extends ShopItem {

    public Offer(PlanPrice basePrice, PlanPrice discountPrice) {
        super(basePrice, discountPrice);
    }
}
