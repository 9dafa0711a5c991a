package app.launcher;

/**
 * Plays feedback effects (haptics) for settings and tiles; the container hands it out and callers cast it to FeedbackContainer.
 */
public interface Container {
}
