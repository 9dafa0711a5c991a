package app.launcher;

/** CalendarEventsManager's companion object; it has no members of its own. */
public final class CalendarEventsCompanion {
}
