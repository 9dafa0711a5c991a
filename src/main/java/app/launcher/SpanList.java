/*
 * Typed facade over a SpanStore held in the inherited environment field. Writes call ensureMutable
 * before reaching the store, and reads go straight to it. Spans are PageInfo values, also taken
 * from a SpanEvent's payload.
 */
package app.launcher;

import java.util.Collections;

import java.util.List;

public final class SpanList extends SpanListBase {
    public final void addSpan(PageInfo span) {
        // ensureMutable runs before the store is touched, so it acts as the gate on every add.
        ensureMutable();
        ((SpanStore) this.environment).addSpan(span);
    }

    public final void addSpanEvent(SpanEvent spanEvent) {
        // The event's payload is cast to PageInfo, so any other payload type throws
        // ClassCastException before anything is added.
        ensureMutable();
        ((SpanStore) this.environment).addSpan((PageInfo) spanEvent.getPayload());
    }

    public final PageInfo getSpan(int i) {
        return ((SpanStore) this.environment).getSpan(i);
    }

    public final String getTag() {
        return ((SpanStore) this.environment).getTag();
    }

    public final List getSpans() {
        // Callers get an unmodifiable view, so new spans must go through addSpan or addSpanEvent,
        // which pass ensureMutable.
        return Collections.unmodifiableList(((SpanStore) this.environment).getSpans());
    }

    public final long getStartTime() {
        return ((SpanStore) this.environment).getStartTime();
    }

    public final long getEndTime() {
        return ((SpanStore) this.environment).getEndTime();
    }

    public SpanList(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
