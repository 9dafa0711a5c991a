package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/**
 * One row of the Notification table: a notification the listener saw, with the channel row it
 * belongs to (channelId, filled in once the channel is stored), its times, importance, category
 * and a bit mask of its properties.
 */
public final class NotificationRecord {
    // Bits of flags, as LauncherTask packs them.
    public static final int FLAG_ONGOING = 1;
    public static final int FLAG_GROUPED = 2;
    public static final int FLAG_BUBBLE = 4;
    public static final int FLAG_CONVERSATION = 8;
    public static final int FLAG_CLEARABLE = 16;
    public static final int FLAG_SILENT = 32;

    public final int id;
    public final int keyHash;
    public long channelId;
    public final long postTime;
    public final long referenceTime;
    public final long removedTime;
    public final int timeZoneOffset;
    public final int importance;
    public final int priority;
    public final int userSentiment;
    public final int removalReason;
    public final NotificationCategory category;
    public final int flags;
    // The table keeps no small icon; 0 means none.
    public final int smallIcon = 0;

    public NotificationRecord(int id, int keyHash, long channelId, long postTime, long referenceTime, long removedTime,
                              int timeZoneOffset, int importance, int userSentiment, int removalReason,
                              NotificationCategory category, int flags) {
        this.id = id;
        this.keyHash = keyHash;
        this.channelId = channelId;
        this.postTime = postTime;
        this.referenceTime = referenceTime;
        this.removedTime = removedTime;
        this.timeZoneOffset = timeZoneOffset;
        this.importance = importance;
        this.priority = importance;
        this.userSentiment = userSentiment;
        this.removalReason = removalReason;
        this.category = category;
        this.flags = flags;
    }

    public final boolean isOngoing() {
        return (this.flags & FLAG_ONGOING) != 0;
    }

    public final boolean isGroupSummary() {
        return (this.flags & FLAG_GROUPED) != 0;
    }

    /** A notification the user can clear goes away when it is opened. */
    public final boolean isAutoCancel() {
        return (this.flags & FLAG_CLEARABLE) != 0;
    }

    /** A silent notification alerted at most once. */
    public final boolean isOnlyAlertOnce() {
        return (this.flags & FLAG_SILENT) != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationRecord)) {
            return false;
        }
        NotificationRecord that = (NotificationRecord) other;
        return this.id == that.id && this.keyHash == that.keyHash && this.channelId == that.channelId
                && this.postTime == that.postTime && this.referenceTime == that.referenceTime
                && this.removedTime == that.removedTime && this.timeZoneOffset == that.timeZoneOffset
                && this.importance == that.importance && this.userSentiment == that.userSentiment
                && this.removalReason == that.removalReason && this.category == that.category && this.flags == that.flags;
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{this.id, this.keyHash, this.channelId, this.postTime, this.referenceTime,
                this.removedTime, this.timeZoneOffset, this.importance, this.userSentiment, this.removalReason, this.category, this.flags});
    }

    @Override
    public final String toString() {
        return "NotificationRecord(id=" + this.id + ", keyHash=" + this.keyHash + ", channelId=" + this.channelId + ", postTime="
                + this.postTime + ", category=" + this.category + ", flags=" + this.flags + ")";
    }
}
