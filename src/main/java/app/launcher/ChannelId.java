package app.launcher;

import dralalio.launcher.R;

/**
 * The app's own notification channels that the user can switch: the channel id (owner), the batch
 * event of the prompt shown while its notifications cannot reach the user, and the texts naming and
 * explaining it.
 */
public enum ChannelId {
    MORNING_MODE("morning-mode", BatchEvent.MORNING_MODE_NOTIFICATIONS_DISABLED, R.string.morning_mode, R.string.morning_mode_summary),
    USAGE_BREAKER("usage-breaker", BatchEvent.USAGE_BREAKER_NOTIFICATIONS_DISABLED, R.string.usage_breaker, R.string.usage_breaker_description);

    /** Every channel, in declaration order (Kotlin's entries, which the channel lookup iterates). */
    public static final kotlin.enums.EnumEntries<ChannelId> values = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String owner;
    public final BatchEvent event;
    public final int titleResId;
    public final int messageRes;

    ChannelId(String owner, BatchEvent event, int titleResId, int messageRes) {
        this.owner = owner;
        this.event = event;
        this.titleResId = titleResId;
        this.messageRes = messageRes;
    }
}
