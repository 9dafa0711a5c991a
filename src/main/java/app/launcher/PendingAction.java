package app.launcher;

/** An action waiting to run in a coroutine scope (LauncherTask kind 8 takes it as its argument). */
public interface PendingAction {
}
