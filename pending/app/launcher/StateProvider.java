package app.launcher;

/**
 * A state source that exposes its current state as an AnimationEndAction.
 */
public interface StateProvider extends StateSource {
    AnimationEndAction getState();
}
