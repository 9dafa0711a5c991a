package app.launcher;

public final class ConfigHolder {
    public final ConfigPayload payload;

    public ConfigHolder(ConfigPayload payload) {
        this.payload = payload;
    }
}
