package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class ConfigMessageBuilder extends MessageWrapper {
    public ConfigMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
