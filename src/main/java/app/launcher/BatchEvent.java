package app.launcher;

/**
 * The prompts and notices the home screen's prompt queue can show (permission requests, default
 * launcher reminders, notices of new versions, sign-in or purchase issues); providers register for
 * the events they handle and build the card for them.
 */
public enum BatchEvent {
    ANYCON_VOTING_RESULTS,
    CHANGELOG,
    CHANNEL_VERSION,
    CONFIRM_DEFAULT_LAUNCHER_REMINDER,
    ENTER_LOCATION,
    GRANT_CALENDAR_PERMISSION,
    MOST_USED_EXPLANATION,
    NIAGARALD_PRO_ISSUE,
    NIAGARALD_SIGN_IN_AGAIN,
    NOTIFICATION_BATCH_ARRIVED,
    PURCHASE_COMPLETE,
    SET_DEFAULT_LAUNCHER,
    UPDATE_LAUNCHER,
    USAGE_BREAKER_NO_USAGE_PERMISSION
}
