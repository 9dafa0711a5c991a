package app.launcher;

/** The companion object of NotificationEntry; nothing is called on it. */
public final class NotificationEntryCompanion {

    public NotificationEntryCompanion() {
    }
}
