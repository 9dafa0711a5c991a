package app.launcher;

/** The companion object of PurchaseTilesAdapter; nothing is called on it. */
public final class PurchaseTilesCompanion {

    public PurchaseTilesCompanion() {
    }
}
