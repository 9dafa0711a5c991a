package app.launcher;

/**
 * Change listener of a SwitchPreference: asked before a new checked state is stored; returning
 * false cancels the change (the switch keeps its state).
 */
public interface TimedQueue {
    boolean shouldChange(IconViewHolder holder, boolean newValue);
}
