package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class CacheSettingsBuilder extends MessageWrapper {
    public CacheSettingsBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
