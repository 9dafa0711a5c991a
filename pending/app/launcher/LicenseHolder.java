package app.launcher;

/**
 * What the purchase screen's license step (PurchaseStepView step 0) needs: the config.
 */
public final class LicenseHolder {
    public final Source2 config;

    public LicenseHolder(Source2 config) {
        this.config = config;
    }
}
