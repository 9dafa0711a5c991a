package app.launcher;

/**
 * What the purchase screen's upgrade step needs: the config.
 */
public final class UpgradeModel {
    public final Payload config;

    public UpgradeModel(Payload config) {
        this.config = config;
    }
}
