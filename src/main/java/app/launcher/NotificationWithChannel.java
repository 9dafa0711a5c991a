/*
 * Pairs a notification record with a package usage entry and answers each details and label query
 * by forwarding it to one of the two. Ongoing, auto-cancel, group-summary and alert-once flags,
 * priority, small icon and category come from the notification. Label, text, name, enabled state
 * and resolve come from the channel entry. Equality and hashing use both parts, so two wrappers
 * match only when both components match.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

public final class NotificationWithChannel implements NotificationDetails, Labeled2 {
    public final NotificationRecord notification;
    public final PackageUsageEntry channel;

    /**
     * Neither argument is checked here; a null part only fails when a method that forwards to it
     * runs.
     */
    public NotificationWithChannel(NotificationRecord notification, PackageUsageEntry channel) {
        this.notification = notification;
        this.channel = channel;
    }

    @Override
    public final boolean isOngoing() {
        return notification.isOngoing();
    }

    @Override
    public final int getPriority() {
        return notification.priority;
    }

    @Override
    public final String describe() {
        return channel.label;
    }

    @Override
    public final int getSmallIcon() {
        return notification.smallIcon;
    }

    @Override
    public final PackageUser resolve(ExtraMarker marker) {
        return channel.resolve(marker);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationWithChannel)) {
            return false;
        }
        NotificationWithChannel other = (NotificationWithChannel) o;
        if (!Equality.areEqual(notification, other.notification)) {
            return false;
        }
        if (!Equality.areEqual(channel, other.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isAutoCancel() {
        return notification.isAutoCancel();
    }

    @Override
    public final int hashCode() {
        // Gives 31 * notification hash + channel hash; for example, hashes 2 and 5 give 67. The
        // int arithmetic wraps silently on overflow.
        int notificationHash = notification.hashCode() * 31;
        return channel.hashCode() + notificationHash;
    }

    @Override
    public final boolean isEnabled() {
        return channel.isEnabled();
    }

    @Override
    public final boolean isGroupSummary() {
        return notification.isGroupSummary();
    }

    @Override
    public final String toString() {
        return "NotificationWithChannel(notification=" + notification + ", channel=" + channel + ")";
    }

    @Override
    public final NotificationCategory getCategory() {
        return notification.category;
    }

    /**
     * Returns the channel's userLabel field, whereas describe returns its separate label field.
     */
    @Override
    public final CharSequence getText() {
        return channel.userLabel;
    }

    @Override
    public final String getName() {
        return channel.packageName;
    }

    @Override
    public final boolean isOnlyAlertOnce() {
        return notification.isOnlyAlertOnce();
    }
}
