package app.launcher;

/**
 * What the purchase screen's server-error dialog needs: the config.
 */
public final class ServerErrorModel {
    public final ConfigProvider payload;

    public ServerErrorModel(ConfigProvider payload) {
        this.payload = payload;
    }
}
