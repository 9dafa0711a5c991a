package app.launcher;

/**
 * What the purchase screen's account-error step (PurchaseStepView step 4) needs: the config.
 */
public final class AccountErrorModel {
    public final ConfigProvider config;

    public AccountErrorModel(ConfigProvider config) {
        this.config = config;
    }
}
