/*
 * Describes a notification's settings through read-only getters that implementers answer; no
 * setters are declared.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

public interface NotificationInfo {
    boolean isEnabled();

    int getPriority();

    int getImportance();

    boolean isSilent();

    boolean isOngoing();

    NotificationCategory getCategory();

    boolean isVisible();
}
