package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/** What a stored notification record tells about how it was posted. */
public interface NotificationDetails {

    boolean isOngoing();

    int getPriority();

    int getSmallIcon();

    boolean isAutoCancel();

    boolean isGroupSummary();

    NotificationCategory getCategory();

    boolean isOnlyAlertOnce();
}
