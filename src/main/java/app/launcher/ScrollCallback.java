package app.launcher;

/**
 * Callback a ScrollConfig carries with it.
 */
public interface ScrollCallback {
}
