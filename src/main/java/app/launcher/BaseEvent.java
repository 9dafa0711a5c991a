package app.launcher;

/**
 * One answer of a usage survey (UsageRepository's SurveyAnswer): the question it answers and the
 * time it was given. A free-text answer is a TimestampedEvent, a multiple-choice one a
 * WorkSpecEvent; there are no others, so UsageRepository's checks over the two are complete.
 */
public abstract sealed class BaseEvent permits TimestampedEvent, WorkSpecEvent {
    public final long timestamp;

    protected BaseEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The question this answer answers. */
    public abstract SurveyQuestion getQuestion();
}
