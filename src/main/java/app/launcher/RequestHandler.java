package app.launcher;

/**
 * Handles an event and answers with a result (ActionLambda kind 15 returns the answer).
 */
public interface RequestHandler {
    Object handle(HandlerEvent event);
}
