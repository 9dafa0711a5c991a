package app.launcher;

/** The companion object of PurchaseBanner; nothing is called on it. */
public final class PurchaseBannerCompanion {

    public PurchaseBannerCompanion() {
    }
}
