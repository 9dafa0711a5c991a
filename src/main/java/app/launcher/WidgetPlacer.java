package app.launcher;

/**
 * The home-screen widget placer (ItemAdapter: creates a picked widget and puts it on the home
 * screen or into a stack) under the name the widget pages and the app options hold it by.
 */
public interface WidgetPlacer {
}
