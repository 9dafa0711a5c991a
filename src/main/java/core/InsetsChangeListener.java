package core;

/**
 * Told that the window insets it lays out against have changed; the material chip helper
 * (_u6e2u6e5u6e5) forwards the change to it.
 */
public interface InsetsChangeListener {
    void onInsetsChanged();
}
