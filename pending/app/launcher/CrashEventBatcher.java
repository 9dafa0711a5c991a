/*
 * Turns a batch of crash events into records and passes them to the reporter's sink; when the
 * sink's append returns true, the sink is drained and the drained records are handed to the
 * reporter's dispatcher.
 */
package app.launcher;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CrashEventBatcher {
    public final CrashReporter reporter;

    public CrashEventBatcher(CrashReporter crashReporter) {
        this.reporter = crashReporter;
    }

    public final void submitEvents(EventBatch batch) {
        CrashReporter crashReporter = this.reporter;
        HashSet hashSet = batch.events;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(hashSet, 10));
        // HashSet iteration order is unspecified, so the records do not keep any submission order.
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            CrashEvent crashEvent = (CrashEvent) it.next();
            // Every event is cast to RawEvent, so an event of any other CrashEvent type throws
            // ClassCastException here.
            RawEvent rawEvent = (RawEvent) crashEvent;
            String stackTrace = rawEvent.stackTrace;
            RecordEncoder encoder = RecordEncoding.encoder;
            // stack traces are capped at 256 characters
            if (stackTrace.length() > 256) {
                // Example: a 300-character trace keeps only characters 0 through 255.
                stackTrace = stackTrace.substring(0, 256);
            }
            arrayList.add(new EventRecord(rawEvent.type, rawEvent.message, stackTrace, rawEvent.threadName, rawEvent.timestamp));
        }
        EventSink eventSink = (EventSink) crashReporter.sink;
        // Holding the sink's lock across append, check and drain stops another caller from
        // draining between this append and this drain.
        synchronized (eventSink) {
            if (((EventSink) crashReporter.sink).append(arrayList)) {
                // Only when append returns true is the sink drained and the list dispatched as a
                // SwitchRunnable with code 14; otherwise the records stay in the sink.
                List drain = ((EventSink) crashReporter.sink).drain();
                ((Dispatcher) ((ConfigurationCallback) crashReporter.environment).config).dispatch(new SwitchRunnable(14, crashReporter, drain));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
