/*
 * Survey answer event that pairs a question with its answer text. It is stamped with the
 * wall-clock time at which it is created.
 */
package app.launcher;

public final class TimestampedEvent extends BaseEvent {
    public final SurveyQuestion source;
    public final String message;

    public TimestampedEvent(SurveyQuestion resultHolder, String message) {
        // The timestamp is taken at construction, not when the event is later read or stored.
        super(System.currentTimeMillis());
        this.source = resultHolder;
        this.message = message;
    }

    @Override
    public final SurveyQuestion getQuestion() {
        return this.source;
    }

    /** The answer's text (UsageRepository reads it as {@code text}). */
    public final String getText() {
        return this.message;
    }
}
