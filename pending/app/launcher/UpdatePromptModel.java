package app.launcher;

/**
 * What the purchase screen's update-required dialog needs: the config and the app updater.
 */
public final class UpdatePromptModel {
    public final Source2 payload;

    public final AppUpdater backend;

    public UpdatePromptModel(Source2 payload, AppUpdater backend) {
        this.payload = payload;
        this.backend = backend;
    }
}
