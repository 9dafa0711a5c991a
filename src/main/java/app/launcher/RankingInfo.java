/*
 * Holds one notification's ranking facts as immutable values, built either from a live
 * StatusBarNotification and its Ranking or from already-known parts. Fields the running Android
 * version cannot supply fall back to false, null, an empty list, importance 3 or rank 0. Equality
 * and hashing compare the ranking facts but not the extras bundle.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * What the system's ranking says about one notification (channel, importance, rank, smart
 * actions and replies, conversation shortcut), copied out of NotificationListenerService.Ranking
 * or rebuilt from a stored notification.
 */
public final class RankingInfo {
    /** Not filtered out by the current interruption filter (Do Not Disturb). */
    public final boolean allowBubbles;
    /** The channel is turned off (importance none). */
    public final boolean blocked;
    /** The app's notifications are suspended. */
    public final boolean muted;
    /**
     * Read from the ranking's channel only on Oreo and later and only when a channel exists, else
     * null.
     */
    public final String channelId;
    public final CharSequence channelName;
    /**
     * Despite its name, the live constructor fills it with the channel's description.
     */
    public final CharSequence title;
    /** Non-null when the notification is a conversation. */
    public final Object conversation;
    /**
     * Taken from the StatusBarNotification, so it is set on every Android version.
     */
    public final String groupKey;
    /** The system's smart actions. */
    public final List actions;
    /** The system's smart replies. */
    public final List replyChoices;
    /** Same lists as actions and replyChoices, compared by size when entries are matched. */
    public final List people;
    public final List groups;
    /**
     * The notification's extras bundle; ignored by equals and hashCode.
     */
    public final Bundle extras;
    /**
     * The conversation's shortcut on Android R and later, null before; compared in equals but not
     * hashed.
     */
    public final ShortcutInfo shortcutInfo;
    /**
     * Android's importance level; 3 (the default level) when the Ranking cannot supply it or the
     * short constructor is used.
     */
    public final int importance;
    public final int rank;

    /**
     * Builds from known parts: a true conversation flag becomes Boolean.TRUE and false becomes
     * null, matching the live constructor, and importance 3 with rank 0 is assumed.
     */
    public RankingInfo(boolean allowBubbles, boolean blocked, boolean muted, String channelId, CharSequence channelName,
            CharSequence title, boolean conversation, String groupKey, List actions, List replyChoices, Bundle extras,
            ShortcutInfo shortcutInfo) {
        this(allowBubbles, blocked, muted, channelId, channelName, title,
                conversation ? Boolean.TRUE : null, groupKey, actions, replyChoices, extras, shortcutInfo,
                3, 0);
    }

    /**
     * Each API-level check falls back to a neutral value, so on Nougat only importance, rank, the
     * interruption-filter match and the group key come from the system.
     */
    public RankingInfo(StatusBarNotification statusBarNotification, NotificationListenerService.Ranking ranking) {
        this(ranking.matchesInterruptionFilter(),
                BuildVersions.atLeastOreo && ranking.getChannel() != null && ranking.getChannel().getImportance() == 0,
                BuildVersions.atLeastPie && ranking.isSuspended(),
                BuildVersions.atLeastOreo && ranking.getChannel() != null ? ranking.getChannel().getId() : null,
                BuildVersions.atLeastOreo && ranking.getChannel() != null ? ranking.getChannel().getName() : null,
                BuildVersions.atLeastOreo && ranking.getChannel() != null ? ranking.getChannel().getDescription() : null,
                BuildVersions.atLeastR && ranking.isConversation() ? Boolean.TRUE : null,
                statusBarNotification.getGroupKey(),
                BuildVersions.atLeastQ ? ranking.getSmartActions() : Collections.EMPTY_LIST,
                BuildVersions.atLeastQ ? ranking.getSmartReplies() : Collections.EMPTY_LIST,
                statusBarNotification.getNotification().extras,
                BuildVersions.atLeastR ? ranking.getConversationShortcutInfo() : null,
                BuildVersions.atLeastNougat ? ranking.getImportance() : 3,
                ranking.getRank());
    }

    /**
     * Shared end point of both public constructors, so the null-list replacement below applies to
     * each of them.
     */
    private RankingInfo(boolean allowBubbles, boolean blocked, boolean muted, String channelId, CharSequence channelName,
            CharSequence title, Object conversation, String groupKey, List actions, List replyChoices, Bundle extras,
            ShortcutInfo shortcutInfo, int importance, int rank) {
        this.allowBubbles = allowBubbles;
        this.blocked = blocked;
        this.muted = muted;
        this.channelId = channelId;
        this.channelName = channelName;
        this.title = title;
        this.conversation = conversation;
        this.groupKey = groupKey;
        // A null list becomes the empty list, so readers never null-check actions or replyChoices.
        this.actions = actions == null ? Collections.EMPTY_LIST : actions;
        this.replyChoices = replyChoices == null ? Collections.EMPTY_LIST : replyChoices;
        // people and groups alias the same list objects, not copies.
        this.people = this.actions;
        this.groups = this.replyChoices;
        this.extras = extras;
        this.shortcutInfo = shortcutInfo;
        this.importance = importance;
        this.rank = rank;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankingInfo)) {
            return false;
        }
        RankingInfo that = (RankingInfo) other;
        // Two infos whose extras bundles differ still count as equal.
        return allowBubbles == that.allowBubbles && blocked == that.blocked && muted == that.muted
                && importance == that.importance && rank == that.rank
                && Objects.equals(channelId, that.channelId) && Objects.equals(channelName, that.channelName)
                && Objects.equals(title, that.title) && Objects.equals(conversation, that.conversation)
                && Objects.equals(groupKey, that.groupKey) && Objects.equals(actions, that.actions)
                && Objects.equals(replyChoices, that.replyChoices) && Objects.equals(shortcutInfo, that.shortcutInfo);
    }

    @Override
    public final int hashCode() {
        // Hashes a subset of the compared fields, so equal infos still get equal hashes.
        return Objects.hash(allowBubbles, blocked, muted, importance, rank, channelId, channelName, title,
                conversation, groupKey, actions, replyChoices);
    }
}
