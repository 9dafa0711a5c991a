package app.launcher;

/** CalendarTileAdapter's companion object; it has no members of its own. */
public final class CalendarTileAdapterCompanion {
}
