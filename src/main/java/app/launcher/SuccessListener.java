package app.launcher;

/**
 * Told the result of a task that completed successfully (Play services Tasks' OnSuccessListener).
 */
public interface SuccessListener {
    void onSuccess(Object result);
}
