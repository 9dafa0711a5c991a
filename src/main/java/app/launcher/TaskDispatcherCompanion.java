package app.launcher;

/** TaskDispatcher's companion object; it holds nothing. */
public final class TaskDispatcherCompanion {
}
