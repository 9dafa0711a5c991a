package app.launcher;

/**
 * The name most of the app's messages extend; all behaviour is in {@link MessageBase}.
 */
public abstract class GeneratedMessageBase extends MessageBase {
}
