package app.launcher;

/**
 * Hears each state an installation entry reaches (Firebase Installations' StateListener): true from
 * either method means the listener is done and may be dropped.
 */
public interface ResponseHandler {
    boolean handleResponse(StatusResponse response);

    boolean handleException(Exception exception);
}
