/*
 * Three notification kinds: summary, morning mode and usage breaker.
 */
package app.launcher;

public enum NotificationIds {
    NOTIFICATION_SUMMARY,
    MORNING_MODE,
    USAGE_BREAKER;

    NotificationIds() {
    }
}
