package app.launcher;

/**
 * A purchase screen state that carries the offers to show (PurchaseOffers, ViewBothSubs,
 * BillingNotReadyState); each narrows the offers' type.
 */
public interface ViewStateData {
    Object getOffers();

    /** The signed-in account the screen was built for (null when nobody is signed in). */
    CoroutineState getUserData();

    /** The offers as the purchase banners read them (every state carries an OfferSet). */
    default OfferSet getOfferSet() {
        return (OfferSet) getOffers();
    }
}
