package app.launcher;

/**
 * What the purchase screen's purchase step needs: the config.
 */
public final class PurchaseModel {
    public final ConfigProvider config;

    public PurchaseModel(ConfigProvider config) {
        this.config = config;
    }
}
