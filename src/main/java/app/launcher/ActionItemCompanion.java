package app.launcher;

/** The companion object of {@link NotificationAction2}; it holds no state of its own. */
public final class ActionItemCompanion {
}
