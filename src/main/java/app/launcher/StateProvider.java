package app.launcher;

/**
 * A state source that exposes its saved-state registry (androidx SavedStateRegistry).
 */
public interface StateProvider {
    androidx.savedstate.SavedStateRegistry getState();

    /**
     * Clears the provider's state. LifecycleDialog keeps none to clear, and DialogViewHost's own
     * override is empty too.
     */
    default void clearState() {
    }
}
