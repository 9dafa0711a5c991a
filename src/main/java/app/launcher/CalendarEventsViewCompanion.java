package app.launcher;

/** CalendarEventsView's companion object; it has no members of its own. */
public final class CalendarEventsViewCompanion {
}
