package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class SettingsWrapper extends MessageWrapper {
    public SettingsWrapper(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
