package app.launcher;

/**
 * A multi-window mode change as the activity reports it to its listeners (androidx.core's
 * MultiWindowModeChangedInfo, which the core version here does not have): whether the activity is
 * now in multi-window mode.
 */
public final class FocusChange {
    public final boolean hasFocus;

    public FocusChange(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }
}
