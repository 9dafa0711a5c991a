package app.launcher;

/**
 * What the purchase screen's update-required dialog needs: the config and the presenter whose
 * openDownloadLink its update button runs (ViewActionHandler kind 17: DefaultLauncherController).
 */
public final class UpdatePromptModel {
    public final Source2 payload;

    public final DialogPresenter backend;

    public UpdatePromptModel(Source2 payload, DialogPresenter backend) {
        this.payload = payload;
        this.backend = backend;
    }
}
