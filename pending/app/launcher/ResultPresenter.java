package app.launcher;

/**
 * What the purchase screen's result step needs: the config.
 */
public final class ResultPresenter {
    public final ConfigProvider config;

    public ResultPresenter(ConfigProvider config) {
        this.config = config;
    }
}
