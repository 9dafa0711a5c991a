/*
 * Callback contract built on SessionListener for matching reply actions to text, dispatching
 * notifications and reacting to notification changes.
 */
package app.launcher;

public interface InputConnectionHandler extends SessionListener {
    boolean matches(ReplyAction action, CharSequence text);

    void dispatch(int id, NotificationEntry notification);

    void onNotificationChanged(PackageUser packageUser, WorkGroupList group, boolean posted);
}
