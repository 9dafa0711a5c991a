package app.launcher;

/**
 * The prompts, tips and surveys the home screen can show (permission requests, default launcher
 * reminders, notices of new versions, sign-in or purchase issues, onboarding tips); providers
 * (SurveyPromptProvider) build the card for the ones they handle and say whether each is due, and
 * TutorialEntryTracker shows and drops them.
 */
public enum BatchEvent {
    ANYCON_VOTING_NOTICE,
    ANYCON_VOTING_RESULTS,
    APP_USE_SURVEY,
    CHANGELOG,
    CHANNEL_VERSION,
    CONFIRM_DEFAULT_LAUNCHER_REMINDER,
    ENTER_LOCATION,
    FAMILIARIZE_ONBOARDING,
    FREE_ONBOARDING_THEMES,
    GRANT_CALENDAR_PERMISSION,
    HIDE_APPS_ONBOARDING,
    INVITE_ACCEPTED,
    LEFT_ALPHABET_ONBOARDING,
    MEDIA_SECTION_PERMISSION_PROMPT,
    MOST_USED_EXPLANATION,
    NEW_UPDATE_AVAILABLE,
    NEW_YEAR_STATISTICS,
    NIAGARALD_PRO_ISSUE,
    NIAGARALD_SIGN_IN_AGAIN,
    NOTIFICATION_BATCH_ARRIVED,
    NOTIFICATION_ONBOARDING,
    ONBOARDING_BUNDLE,
    PRO_ONBOARDING_BUNDLE,
    PRO_ONBOARDING_CALENDAR,
    PRO_ONBOARDING_ENABLE_MEDIA_SECTION,
    PRO_ONBOARDING_ICON_ASSISTANT,
    PRO_ONBOARDING_LINK_EMAIL,
    PRO_ONBOARDING_THEMES,
    PRO_ONBOARDING_WEATHER,
    PRO_PROMOTION,
    PURCHASE_COMPLETE,
    SEARCH_GESTURE_CHANGED,
    SETTINGS_ONBOARDING,
    SET_DEFAULT_LAUNCHER,
    THEME_RESET,
    UPDATE_LAUNCHER,
    USAGE_BREAKER_NO_USAGE_PERMISSION,
    USAGE_BREAKER_SURVEY,
    WELLBEING_ANALYTICS_OPT_IN,
    WELLBEING_INITIATIVE_FIRST_SURVEY,
    WELLBEING_INITIATIVE_V2_MIGRATION,
    XIAOMI_FULL_SCREEN_GESTURES_MIUI_12,
    PURCHASE_VERIFICATION_FAILED,
    // The discovery-channel survey tip (SurveyPrompt), registered at start-up by AppInitializer.
    DISCOVERY_CHANNEL_SURVEY,
    // The terms-migration notice (KeyHolder), registered at start-up by AppInitializer.
    TERMS_MIGRATION,
    // A switchable channel's "notifications are off" prompt (NotificationChannelController, one per ChannelId).
    MORNING_MODE_NOTIFICATIONS_DISABLED,
    USAGE_BREAKER_NOTIFICATIONS_DISABLED
}
