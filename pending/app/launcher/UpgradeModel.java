package app.launcher;

/**
 * What the purchase screen's upgrade step needs: the config.
 */
public final class UpgradeModel {
    public final ConfigProvider config;

    public UpgradeModel(ConfigProvider config) {
        this.config = config;
    }
}
