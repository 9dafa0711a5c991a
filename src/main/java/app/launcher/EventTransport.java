package app.launcher;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

/**
 * A datatransport Transport as JsonCharWriter.dispatch schedules on it: the event comes in the
 * app's Event5 form (payload, priority) and the outcome goes to an ErrorHandler.
 */
public final class EventTransport {
    public final Transport<Object> transport;

    public EventTransport(Transport<Object> transport) {
        this.transport = transport;
    }

    public void schedule(Event5 event, ErrorHandler callback) {
        Event<Object> libraryEvent;
        switch (event.priority) {
            case VERY_LOW:
                libraryEvent = Event.ofTelemetry(event.payload);
                break;
            case HIGHEST:
                libraryEvent = Event.ofUrgent(event.payload);
                break;
            default:
                libraryEvent = Event.ofData(event.payload);
                break;
        }
        transport.schedule(libraryEvent, callback::onError);
    }
}
