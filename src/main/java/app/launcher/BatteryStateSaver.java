package app.launcher;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps the battery states last handed to it (ActionLambda 9); they are stored from a coroutine in
 * its scope.
 */
public final class BatteryStateSaver {
    public final CoroutineScope scope;
    /** The battery states last saved; null until the first save. */
    public List batteryStates;

    public BatteryStateSaver(CoroutineScope scope) {
        this.scope = scope;
    }
}
