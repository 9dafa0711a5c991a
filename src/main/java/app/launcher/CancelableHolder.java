package app.launcher;

/**
 * Holds the one registration (a Cancelable) that LauncherSuspendTask3 kind 12 takes back: it
 * cancels target, if set, and clears it.
 */
public final class CancelableHolder {
    public Cancelable target;
}
