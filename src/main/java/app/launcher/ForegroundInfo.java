package app.launcher;

import android.app.Notification;

/**
 * What a worker asks for to run in the foreground (as WorkManager's ForegroundInfo): the id and
 * the notification to show, and the foreground service type (0 when none is given).
 */
public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification) {
        this(notificationId, notification, 0);
    }

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForegroundInfo)) {
            return false;
        }
        ForegroundInfo that = (ForegroundInfo) other;
        return notificationId == that.notificationId && foregroundServiceType == that.foregroundServiceType
                && notification.equals(that.notification);
    }

    @Override
    public final int hashCode() {
        return (notificationId * 31 + foregroundServiceType) * 31 + notification.hashCode();
    }
}
