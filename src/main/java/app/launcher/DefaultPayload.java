package app.launcher;

/** The value a type-1 AbstractTimelineHolder starts with: a payload nothing has been set on. */
public final class DefaultPayload {
}
