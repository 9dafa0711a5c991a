package app.launcher;

/** Keeps the grid host that a changed grid spec is reported to. */
public final class GridStateHolder {
    public final GridHost host;

    public GridStateHolder(GridHost host) {
        this.host = host;
    }
}
