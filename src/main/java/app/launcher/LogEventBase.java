package app.launcher;

/** The type of one transport log record; LogEvent is its value implementation. */
public abstract class LogEventBase {
}
