package app.launcher;

/** CalendarEventItem's companion object; it has no members of its own. */
public final class CalendarEventItemCompanion {
}
