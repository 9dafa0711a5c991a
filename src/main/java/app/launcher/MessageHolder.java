package app.launcher;

/**
 * Adds nothing to AbstractHolder2 beyond a distinct concrete type.
 */
public final class MessageHolder extends AbstractHolder2 {
    public MessageHolder(MessageBase messageBase) {
        super(messageBase);
    }
}
