/*
 * Holds a StateHost and an IconCache3 together as an immutable pair named first and second.
 */
package app.launcher;

public final class FieldPair {
    public final StateHost first;
    public final IconCache3 second;

    public FieldPair(StateHost eventSink, IconCache3 calendarSettingsRepository) {
        this.first = eventSink;
        this.second = calendarSettingsRepository;
    }
}
