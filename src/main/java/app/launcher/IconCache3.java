/*
 * IconCache3 extends CalendarEventSource without declaring any members of its own.
 */
package app.launcher;

public interface IconCache3 extends CalendarEventSource {
}
