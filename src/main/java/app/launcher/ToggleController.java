package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds a toggle's state (a ToggleState) and the scope its switching-on runs in
 * (ThicknessOperation kind 21, ToggleEnableCoroutine).
 */
public final class ToggleController {
    public Object state;
    public final CoroutineScope scope;

    public ToggleController(ToggleState state, CoroutineScope scope) {
        this.state = state;
        this.scope = scope;
    }
}
