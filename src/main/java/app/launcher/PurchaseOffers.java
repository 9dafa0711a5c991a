/*
 * Holds an OfferSet and a CoroutineState for a view state, exposing both through the ViewStateData
 * getters. equals and hashCode are value-based over the two fields, either of which may be null.
 */
package app.launcher;

public final class PurchaseOffers extends ViewState implements ViewStateData {
    public final OfferSet offers;
    public final CoroutineState userData;

    public PurchaseOffers(OfferSet offerSet, CoroutineState userData) {
        this.offers = offerSet;
        this.userData = userData;
    }

    @Override
    public final OfferSet getOffers() {
        return this.offers;
    }

    @Override
    public final CoroutineState getUserData() {
        return this.userData;
    }

    @Override
    public final String toString() {
        return "ChinaPurchase(offers=" + this.offers + ", niagaraldUserData=" + this.userData + ")";
    }

    @Override
    public final int hashCode() {
        OfferSet offerSet = this.offers;
        // The hash is 31 * hash(offers) + hash(userData), with null counting as 0. For example,
        // null offers and a userData hash of 7 give 7.
        int result = (offerSet == null ? 0 : offerSet.hashCode()) * 31;
        CoroutineState userData = this.userData;
        return result + (userData != null ? userData.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires another PurchaseOffers whose two fields match under
        // StringUtils.areEqual.
        return obj instanceof PurchaseOffers && StringUtils.areEqual(this.offers, ((PurchaseOffers) obj).offers) && StringUtils.areEqual(this.userData, ((PurchaseOffers) obj).userData);
    }
}
