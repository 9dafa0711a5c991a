package app.launcher;

/**
 * A wallpaper category chip was unpicked (ListActionHandler's other type): the category leaves
 * the grid's picked categories.
 */
public final class EnvironmentDeselection {
    /** The category unpicked. */
    public final String environment;

    public EnvironmentDeselection(String environment) {
        this.environment = environment;
    }
}
