package app.launcher;

/**
 * Told by the notification listener when it connects or disconnects and when the notifications
 * of one app (package and user) change; NotificationDotsController is the implementation.
 */
public interface BatchCallback {

    /** posted is false when the change was a removal. */
    void onNotificationChanged(PackageUser packageUser, WorkGroupList group, boolean posted);

    void onConnected();

    void onDisconnected();
}
