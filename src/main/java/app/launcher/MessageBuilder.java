package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class MessageBuilder extends MessageWrapper {
    public MessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
