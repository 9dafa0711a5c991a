package app.launcher;

/**
 * Who sends a log request (the client type and its platform details); AndroidClientInfo is the
 * Android form.
 */
public abstract class ClientInfo {
}
