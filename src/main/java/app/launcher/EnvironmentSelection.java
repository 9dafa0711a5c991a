package app.launcher;

/**
 * A wallpaper category chip was picked (ListActionHandler type 0): the grid keeps that category
 * alone and scrolls to it.
 */
public final class EnvironmentSelection {
    /** The category picked. */
    public final String environment;

    public EnvironmentSelection(String environment) {
        this.environment = environment;
    }
}
