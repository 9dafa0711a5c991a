package app.launcher;

/**
 * Carries no state; instances are interchangeable.
 */
public final class EmptyPlaceholder {
}
