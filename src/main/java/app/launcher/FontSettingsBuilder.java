package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class FontSettingsBuilder extends MessageWrapper {
    public FontSettingsBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
