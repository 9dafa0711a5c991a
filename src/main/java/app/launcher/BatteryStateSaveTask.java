package app.launcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block ActionLambda 9 launches in a BatteryStateSaver's scope: stores the list it
 * was handed as the saver's battery states.
 */
public final class BatteryStateSaveTask implements Function2 {
    public final BatteryStateSaver saver;
    public final List states;

    public BatteryStateSaveTask(BatteryStateSaver saver, List states) {
        this.saver = saver;
        this.states = states;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        saver.batteryStates = states;
        return Unit.INSTANCE;
    }
}
