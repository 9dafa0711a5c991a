package app.launcher;

/**
 * What the purchase screen's go-back dialog needs: the config.
 */
public final class GoBackModel {
    public final ConfigProvider payload;

    public GoBackModel(ConfigProvider payload) {
        this.payload = payload;
    }
}
