package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class FontMessageBuilder extends MessageWrapper {
    public FontMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
