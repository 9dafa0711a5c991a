package app.launcher;

/**
 * Adds nothing to AbstractHolder2 beyond a distinct concrete type.
 */
public final class MessageBaseHolder extends AbstractHolder2 {
    public MessageBaseHolder(MessageBase messageBase) {
        super(messageBase);
    }
}
