package app.launcher;

/**
 * Subclasses supply dispatch. state and listener are public, mutable and start out null.
 */
public abstract class BaseDispatcher {
    public VideoSink state;
    public Tagged listener;

    public abstract void dispatch();
}
