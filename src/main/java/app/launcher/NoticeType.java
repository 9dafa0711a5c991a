package app.launcher;

/**
 * The one-time notices the launcher can show at start-up; AppInitializer registers one handler
 * for each with its notice registry.
 */
public enum NoticeType {
    TERMS_MIGRATION,
    NEW_YEAR_STATISTICS,
    ANYCON_VOTING_NOTICE,
    ANYCON_VOTING_RESULTS,
    WELLBEING_INITIATIVE_V2_MIGRATION,
    CONFIRM_DEFAULT_LAUNCHER_REMINDER,
    DISCOVERY_CHANNEL_SURVEY
}
