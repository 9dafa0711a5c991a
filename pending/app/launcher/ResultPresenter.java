package app.launcher;

/**
 * What the purchase screen's result step needs: the config.
 */
public final class ResultPresenter {
    public final Source2 config;

    public ResultPresenter(Source2 config) {
        this.config = config;
    }
}
