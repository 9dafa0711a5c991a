package app.launcher;

/**
 * The calendar-event source as components receive it from the container; callers hand it on to the
 * components that use it.
 */
public interface CalendarEventSource {
}
