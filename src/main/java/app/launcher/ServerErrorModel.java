package app.launcher;

/**
 * What the purchase screen's server-error dialog needs: the config.
 */
public final class ServerErrorModel {
    public final Source2 payload;

    public ServerErrorModel(Source2 payload) {
        this.payload = payload;
    }
}
