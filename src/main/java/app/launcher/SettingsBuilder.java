package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class SettingsBuilder extends MessageWrapper {
    public SettingsBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
