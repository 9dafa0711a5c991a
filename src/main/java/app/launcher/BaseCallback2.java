package app.launcher;

/**
 * Two-outcome callback; both the result and the error arrive as untyped Object values.
 */
public interface BaseCallback2 {
    void onSuccess(Object result);
    void onFailure(Object error);
}
