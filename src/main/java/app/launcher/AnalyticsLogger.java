package app.launcher;

import android.os.Bundle;

/**
 * Logs analytics events and user properties; AnalyticsController sends them to Firebase while the
 * user allows it.
 */
public interface AnalyticsLogger extends Analytics2 {
    void logEvent(String event, Bundle data);

    /** An event without parameters. */
    default void logEvent(String event) {
        logEvent(event, new Bundle());
    }

    void setUserProperty(String key, String value);
}
