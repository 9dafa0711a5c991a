package app.launcher;

/**
 * Logs key events with their revenue; told to drop its cached revenue table when the settings it
 * was built from change.
 */
public interface RevenueTracker {
    void resetRevenueMap();
}
