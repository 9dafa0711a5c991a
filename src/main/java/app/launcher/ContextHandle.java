package app.launcher;

/**
 * A context value kept across suspension by ResumableContinuation4.
 */
public final class ContextHandle {
}
