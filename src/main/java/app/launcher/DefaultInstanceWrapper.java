package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class DefaultInstanceWrapper extends MessageWrapper {
    public DefaultInstanceWrapper(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
