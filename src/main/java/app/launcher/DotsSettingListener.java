package app.launcher;

/**
 * A listener NotificationDotsController keeps in its dotListeners list and tells, last added
 * first, after the notification-dots setting changed: NotificationsState checks the listener's
 * access, HomeScreenFragment registers itself as well.
 */
public interface DotsSettingListener {
    /** The dots setting changed; the controller has already read its new value. */
    void onStateChanged();
}
