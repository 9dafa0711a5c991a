package app.launcher;

/**
 * Told when a task finishes, whether it succeeded, failed or was canceled.
 */
public interface ResponseListener {
    void onComplete(LocationResult task);
}
