package app.launcher;

/**
 * What the purchase screen's offers view needs: the config.
 */
public final class OffersModel {
    public final Source2 config;

    public OffersModel(Source2 config) {
        this.config = config;
    }
}
