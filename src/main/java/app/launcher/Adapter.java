package app.launcher;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.common.util.ListenerSet;

/** A player's analytics collector as SendMessageTask reaches it: makes event times and sends audio events. */
public final class Adapter {
    public final AnalyticsCollector collector;

    public Adapter(AnalyticsCollector collector) {
        this.collector = collector;
    }

    /** The event time of the media period being read, as the collector stamps audio renderer events. */
    public final AnalyticsListener.EventTime getSessionId() {
        return LibraryInternals.call(collector, DefaultAnalyticsCollector.class, "generateReadingMediaPeriodEventTime", new Class<?>[0]);
    }

    /** Sends the event to the collector's listeners under its event code, the event carrying its time. */
    public final void sendRequest(AnalyticsListener.EventTime eventTime, int eventFlag, IntPayload event) {
        event.eventTime = eventTime;
        LibraryInternals.call(collector, DefaultAnalyticsCollector.class, "sendEvent", new Class<?>[]{AnalyticsListener.EventTime.class, int.class, ListenerSet.Event.class}, eventTime, eventFlag, event);
    }
}
