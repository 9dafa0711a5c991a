package app.launcher;

/** A host that owns the back-press registry of its views. */
public interface HostViews {
    BackPressRegistry getLifecycle();
}
