package app.launcher;

/**
 * What the purchase screen's verification retry needs: the config.
 */
public final class RetryModel {
    public final Source2 payload;

    public RetryModel(Source2 payload) {
        this.payload = payload;
    }
}
