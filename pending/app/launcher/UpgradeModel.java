package app.launcher;

/**
 * What the purchase screen's upgrade step needs: the config.
 */
public final class UpgradeModel {
    public final Source2 config;

    public UpgradeModel(Source2 config) {
        this.config = config;
    }
}
