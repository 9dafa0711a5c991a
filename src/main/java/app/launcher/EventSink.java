package app.launcher;

/**
 * Where screen events are sent: named attributes with the handler told of their outcome, and a
 * copy with a channel of its own.
 */
public interface EventSink {

    void setAttribute(String name, ErrorHandler handler);

    void setAttributes(ErrorHandler[] handlers, ErrorHandler handler);

    EventSink copy();
}
