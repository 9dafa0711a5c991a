package app.launcher;

/**
 * What the purchase screen's result step needs: the config.
 */
public final class ResultPresenter {
    public final Payload config;

    public ResultPresenter(Payload config) {
        this.config = config;
    }
}
