package app.launcher;

/** The companion object of {@link DateTimeDisplay}; it holds no state of its own. */
public final class DateTimeCompanion {
}
