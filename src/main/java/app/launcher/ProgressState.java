package app.launcher;

/**
 * One progress report handed to a ProgressTracker (ActionLambda kind 14); callers read no member.
 */
public final class ProgressState {
}
