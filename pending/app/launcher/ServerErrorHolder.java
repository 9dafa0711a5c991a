package app.launcher;

/**
 * What the purchase screen's no-network dialog needs: the config, and the API client whose
 * network settings its retry button opens.
 */
public final class ServerErrorHolder {
    public final ConfigProvider payload;
    public final ApiClient backend;

    public ServerErrorHolder(ConfigProvider payload, ApiClient backend) {
        this.payload = payload;
        this.backend = backend;
    }
}
