package app.launcher;

/**
 * The home-screen widget placer (ItemAdapter: creates a picked widget and puts it on the home
 * screen or into a stack), as the widget pages and the app options hold it.
 */
public interface WidgetPlacer {
}
