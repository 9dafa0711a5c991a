package app.launcher;

/**
 * What the purchase screen's purchase step needs: the config.
 */
public final class PurchaseModel {
    public final Payload config;

    public PurchaseModel(Payload config) {
        this.config = config;
    }
}
