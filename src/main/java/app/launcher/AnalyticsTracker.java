package app.launcher;

/**
 * Logs a key event by name (with its revenue where one is known); the DI container gives
 * dralalio.launcher.analytics.AnalyticsTracker.
 */
public interface AnalyticsTracker {
    void track(String keyEvent);
}
