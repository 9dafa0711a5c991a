package app.launcher;

/**
 * Told by the notification listener when it connects or disconnects and when the notifications
 * of one app (package and user) change; NotificationDotsController is the implementation.
 */
public interface BatchCallback {

    /** changed is true when what the app shows changed (a post or a removal; group is null once it has none). */
    void onNotificationChanged(PackageUser packageUser, WorkGroupList group, boolean changed);

    void onConnected();

    void onDisconnected();
}
