package app.launcher;

/**
 * Mutable values for a new GridConfig; both start unset (-1).
 */
public final class GridConfigBuilder {
    public int columns = -1;

    public int rows = -1;
}
