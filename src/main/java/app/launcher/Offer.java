package app.launcher;

/** ShopItem (a plan on offer) under the name OfferSet holds its monthly, yearly and lifetime plans by. */
public class Offer extends ShopItem {

    public Offer(PlanPrice basePrice, PlanPrice discountPrice) {
        super(basePrice, discountPrice);
    }
}
