package app.launcher;

/**
 * Lifecycle events delivered to a LifecycleAware component.
 */
public interface LifecycleCallbacks extends LifecycleAware {
    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void onDestroy();
}
