package app.launcher;

/**
 * A name the app's message builders go by; all behaviour is in {@link MessageWrapper}.
 */
public class AbstractHolder2 extends MessageWrapper {
    public AbstractHolder2(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
