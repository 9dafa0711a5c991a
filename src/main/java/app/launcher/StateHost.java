package app.launcher;

/**
 * Host that shows the app's dialogs and sheets; StateStore is the implementation, and callers
 * cast to it to publish a dialog.
 */
public interface StateHost {
}
