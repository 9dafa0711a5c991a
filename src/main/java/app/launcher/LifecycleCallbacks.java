/*
 * Lifecycle observer with callbacks for start, stop, resume, pause and destroy.
 */
package app.launcher;

public interface LifecycleCallbacks extends androidx.lifecycle.LifecycleObserver {
    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void onDestroy();
}
