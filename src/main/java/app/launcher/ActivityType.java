package app.launcher;

/**
 * Which kind of activity is in front, as each activity reports it for analytics and as state
 * entries name the activity they belong to. NONE means no launcher activity.
 */
public enum ActivityType {
    NONE,
    HOME,
    SETTINGS,
    ADD_ITEM,
    ACCESS_DENIED,
    NOTIFICATION_BATCH,
    PERMISSION_USAGE_DETAILS,
    PRO,
    NIAGARA_WALLPAPERS
}
