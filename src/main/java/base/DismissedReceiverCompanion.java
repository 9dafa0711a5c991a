package base;

/** The companion object of OwnNotificationDismissedReceiver; it holds no members. */
public final class DismissedReceiverCompanion {
}
