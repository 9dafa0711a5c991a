package app.launcher;

/**
 * A toggle's state: whether it is on and whether it can be switched at all.
 */
public final class ToggleState {
    public final boolean enabled;
    public final boolean available;

    public ToggleState(boolean enabled, boolean available) {
        this.enabled = enabled;
        this.available = available;
    }
}
