package app.launcher;

/**
 * What the purchase screen's update-required dialog needs: the config and the app updater.
 */
public final class UpdatePromptModel {
    public final ConfigProvider payload;

    public final AppUpdater backend;

    public UpdatePromptModel(ConfigProvider payload, AppUpdater backend) {
        this.payload = payload;
        this.backend = backend;
    }
}
