package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class SettingsMessage4Builder extends MessageWrapper {
    public SettingsMessage4Builder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
