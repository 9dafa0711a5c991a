package app.launcher;

/** A handler that acts on messages (AbstractMessageBase is its base). */
public interface MessageHandler {
}
