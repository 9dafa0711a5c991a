package app.launcher;

/**
 * What the purchase screen's offers view needs: the config.
 */
public final class OffersModel {
    public final ConfigProvider config;

    public OffersModel(ConfigProvider config) {
        this.config = config;
    }
}
