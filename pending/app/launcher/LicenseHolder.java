package app.launcher;

/**
 * What the purchase screen's license step (PurchaseStepView step 0) needs: the config.
 */
public final class LicenseHolder {
    public final ConfigProvider config;

    public LicenseHolder(ConfigProvider config) {
        this.config = config;
    }
}
