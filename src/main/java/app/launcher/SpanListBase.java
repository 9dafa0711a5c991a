package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class SpanListBase extends MessageWrapper {
    public SpanListBase(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
