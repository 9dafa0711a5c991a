package app.launcher;

/** One event handed to EventLogger.log. */
public final class Event2 {
}
