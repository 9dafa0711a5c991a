package app.launcher;

/**
 * Builder of a {@link PageInfo}; its payload is the message it builds.
 */
public class SpanEvent extends MessageWrapper {
    public SpanEvent(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final MessageBase getPayload() {
        return build();
    }
}
