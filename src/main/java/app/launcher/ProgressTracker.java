package app.launcher;

/**
 * Keeps the latest progress reported to it (ActionLambda kind 14 stores each one).
 */
public final class ProgressTracker {
    public ProgressState progress;
}
