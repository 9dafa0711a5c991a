package app.launcher;

/**
 * What the purchase screen's account-error step (PurchasePlanBanner bannerType 4) needs: the config.
 */
public final class AccountErrorModel {
    public final Payload config;

    public AccountErrorModel(Payload config) {
        this.config = config;
    }
}
