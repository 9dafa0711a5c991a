package app.launcher;

/**
 * What the purchase screen's purchase step needs: the config.
 */
public final class PurchaseModel {
    public final Source2 config;

    public PurchaseModel(Source2 config) {
        this.config = config;
    }
}
