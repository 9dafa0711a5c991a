package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;

import java.util.List;
import java.util.Objects;

/**
 * The inline reply a notification offers: the first of its actions with a free-form remote input.
 * The reply text goes under the remote input's result key and is sent through the action's
 * pending intent; choices are the suggested replies (at most three).
 */
public final class ReplyAction {
    public final NotificationEntry entry;
    public final NotificationAction2 actionItem;
    public final Notification.Action action;
    public final PendingIntent pendingIntent;
    public final RemoteInput remoteInput;
    public final List choices;

    public ReplyAction(NotificationEntry entry, NotificationAction2 actionItem, Notification.Action action,
            PendingIntent pendingIntent, RemoteInput remoteInput, List choices) {
        this.entry = entry;
        this.actionItem = actionItem;
        this.action = action;
        this.pendingIntent = pendingIntent;
        this.remoteInput = remoteInput;
        this.choices = choices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyAction)) {
            return false;
        }
        ReplyAction that = (ReplyAction) other;
        return Objects.equals(entry, that.entry) && Objects.equals(actionItem, that.actionItem)
                && Objects.equals(action, that.action) && Objects.equals(pendingIntent, that.pendingIntent)
                && Objects.equals(remoteInput, that.remoteInput) && Objects.equals(choices, that.choices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entry, actionItem, action, pendingIntent, remoteInput, choices);
    }
}
