package app.launcher;

/**
 * Grid size of the home screen; -1 columns means the size has not been set yet.
 */
public final class GridConfig {
    public final int columns;

    public final int rows;

    public GridConfig(GridConfigBuilder builder) {
        this.columns = builder.columns;
        this.rows = builder.rows;
    }

    /**
     * A builder holding this config's values, to change some of them.
     */
    public final GridConfigBuilder buildUpon() {
        GridConfigBuilder builder = new GridConfigBuilder();
        builder.columns = this.columns;
        builder.rows = this.rows;
        return builder;
    }
}
