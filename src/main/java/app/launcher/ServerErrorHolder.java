package app.launcher;

/**
 * What the purchase screen's no-network dialog needs: the config, and the API client whose
 * network settings its retry button opens.
 */
public final class ServerErrorHolder {
    public final Source2 payload;
    public final ApiClient backend;

    public ServerErrorHolder(Source2 payload, ApiClient backend) {
        this.payload = payload;
        this.backend = backend;
    }
}
