package app.launcher;

/**
 * What the purchase screen's license step (PurchasePlanBanner bannerType 0) needs: the config.
 */
public final class LicenseHolder {
    public final Payload config;

    public LicenseHolder(Payload config) {
        this.config = config;
    }
}
