package app.launcher;

/**
 * Event stamped with the wall-clock time at construction and tied to its result holder.
 */
public final class TimestampedEvent extends BaseEvent {
    public final ResultHolder source;
    public final String message;

    public TimestampedEvent(ResultHolder resultHolder, String message) {
        super(System.currentTimeMillis());
        this.source = resultHolder;
        this.message = message;
    }

    @Override
    public final EventSource getSource() {
        return this.source;
    }
}
