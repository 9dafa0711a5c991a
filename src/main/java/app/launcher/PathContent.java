package app.launcher;

/**
 * Told when an animation it listens to changes value, so cached paths and drawings are redone.
 */
public interface PathContent {
    void onValueChanged();
}
