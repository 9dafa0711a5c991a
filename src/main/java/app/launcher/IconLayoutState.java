package app.launcher;

/**
 * A layout whose icon sizes follow a setting: DispatchTask3 kind 2 (the setting's observer) asks it
 * to recompute them whenever the observed value changes.
 */
public interface IconLayoutState {
    void recomputeIconSizes();
}
