package app.launcher;

/**
 * A switch whose enabled state is kept in {@link #state} (DispatchFunction2 kind 3 reads it,
 * ActionHandler2 kind 9 turns it off).
 */
public class ToggleHolder {
    public static final class State {
        public boolean enabled;
    }

    public final State state = new State();

    public void setEnabled(boolean enabled) {
        state.enabled = enabled;
    }
}
