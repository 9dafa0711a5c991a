package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/**
 * A posted notification as notification batching (Presenter.shouldBatch) sees it: its app, its
 * category and channel ranking, whether it belongs to a conversation, and the priority the entry
 * worked out (0 silent, 1 low-priority category, 2 normal, 3 messaging).
 */
public interface BatchCandidate {

    String getPackageName();

    NotificationCategory getCategory();

    CharSequence getTitle();

    String getChannelName();

    int getImportance();

    /** The channel's rank among the app's notifications. */
    int getOrder();

    int getPriority();

    boolean isSilent();

    boolean isGroupSummary();

    boolean isMessagingStyle();

    boolean isClearable();

    boolean hasConversation();

    /** Whether this is a live notification that may still be batched (not a copy). */
    boolean isActive();

    /** The app and user the notification belongs to. */
    PackageUser getEntryKey(ExtraMarker marker);

    default boolean isConversation() {
        return hasConversation();
    }

    default PackageUser resolveKey(ExtraMarker marker) {
        return getEntryKey(marker);
    }
}
