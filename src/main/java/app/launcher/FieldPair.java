package app.launcher;

/**
 * Holds an event sink and a calendar event source together as one value.
 */
public final class FieldPair {
    public final EventSink first;
    public final CalendarEventSource second;

    public FieldPair(EventSink eventSink, CalendarEventSource calendarSettingsRepository) {
        this.first = eventSink;
        this.second = calendarSettingsRepository;
    }
}
