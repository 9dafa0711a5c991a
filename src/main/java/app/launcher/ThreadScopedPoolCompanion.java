package app.launcher;

/** ThreadScopedPool's companion object; it holds nothing. */
public final class ThreadScopedPoolCompanion {
}
