package base;

/** The companion object of NotificationCategory; it holds no members. */
public final class CategoryCompanion {
}
