package app.launcher;

/**
 * What the purchase screen's verification retry needs: the config.
 */
public final class RetryModel {
    public final ConfigProvider payload;

    public RetryModel(ConfigProvider payload) {
        this.payload = payload;
    }
}
