/*
 * Immutable view state holding an OfferSet and a CoroutineState, which it exposes through
 * getOffers and getUserData. Two instances are equal when both fields match under
 * StringUtils.areEqual, and hashCode mixes the two field hashes with a factor of 31, counting null
 * as 0.
 */
package app.launcher;

public final class ViewBothSubs extends ViewState implements ViewStateData, PlanHolderState {
    public final OfferSet offers;
    public final CoroutineState niagaraldUserData;

    public ViewBothSubs(OfferSet offers, CoroutineState niagaraldUserData) {
        this.offers = offers;
        this.niagaraldUserData = niagaraldUserData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewBothSubs)) return false;
        ViewBothSubs g = (ViewBothSubs) other;
        if (!StringUtils.areEqual(this.offers, g.offers)) return false;
        return StringUtils.areEqual(this.niagaraldUserData, g.niagaraldUserData);
    }

    @Override
    public int hashCode() {
        // For example, null offers and a user-data hash of 7 give 0 * 31 + 7 = 7.
        return (this.offers == null ? 0 : this.offers.hashCode()) * 31
                + (this.niagaraldUserData == null ? 0 : this.niagaraldUserData.hashCode());
    }

    @Override
    public OfferSet getOffers() {
        return this.offers;
    }

    @Override
    public String toString() {
        return "ViewBothSubs(offers=" + this.offers + ", niagaraldUserData=" + this.niagaraldUserData + ")";
    }

    @Override
    public CoroutineState getUserData() {
        return this.niagaraldUserData;
    }
}
