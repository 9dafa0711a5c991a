package app.launcher;

/**
 * What the purchase screen's offers view needs: the config.
 */
public final class OffersModel {
    public final Payload config;

    public OffersModel(Payload config) {
        this.config = config;
    }
}
