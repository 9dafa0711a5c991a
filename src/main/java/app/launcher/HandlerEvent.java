package app.launcher;

/**
 * An event handed to a RequestHandler (ActionLambda kind 15); callers read no member.
 */
public final class HandlerEvent {
}
