/*
 * Describes the view state used when the billing client is not ready. It carries only user data,
 * and getOffers always returns null. Equality and hashing depend on the user data alone, and a
 * null user data hashes to 0.
 */
package app.launcher;

public final class BillingNotReadyState extends ViewState implements ViewStateData, PlanHolderState {
    public final CoroutineState userData;

    public BillingNotReadyState(CoroutineState coroutineState) {
        this.userData = coroutineState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingNotReadyState)) {
            return false;
        }
        BillingNotReadyState billingNotReadyState = (BillingNotReadyState) obj;
        if (!StringUtils.areEqual(this.userData, billingNotReadyState.userData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CoroutineState coroutineState = this.userData;
        // A null user data hashes to 0, so states equal by user data also share a hash.
        if (coroutineState == null) {
            return 0;
        }
        return coroutineState.hashCode();
    }

    @Override
    public final String toString() {
        return "BillingClientNotReady(offers=null, niagaraldUserData=" + this.userData + ")";
    }

    @Override
    public final OfferSet getOffers() {
        // Callers of getOffers on this state always get null and must handle it.
        return null;
    }

    @Override
    public final CoroutineState getUserData() {
        return this.userData;
    }
}
