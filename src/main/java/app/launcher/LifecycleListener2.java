package app.launcher;

/**
 * Where an image request delivers its images (the app's copy of coil's Target): the placeholder
 * when the request starts, the error image when it fails, the result when it succeeds. Each does
 * nothing unless overridden.
 */
public interface LifecycleListener2 {
    default void onResourceReady(Renderable placeholder) {
    }

    default void onLoadFailed(Renderable error) {
    }

    default void onLoadSucceeded(Renderable result) {
    }
}
