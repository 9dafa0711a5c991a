package app.launcher;

import java.util.Collection;

/**
 * The app-usage tracker as its users see it (bound to UsageTracker in the DI registry): who
 * listens for usage progress, and the state of the screen it tracks (1 is on).
 */
public interface Loader {
    Collection getListeners();

    int getScreenState();
}
