package app.launcher;

/** The companion object of {@link NotificationChannelLoader}; it holds no state of its own. */
public final class NotificationChannelLoaderCompanion {
}
