package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback (a Kotlin (T) -> R); accept, test and call are the forms its callers
 * use to run it.
 */
public interface Callback extends Function1 {

    default void accept(Object value) {
        invoke(value);
    }

    default Object test(Object value) {
        return invoke(value);
    }

    /** Runs a callback whose argument is Unit. */
    default void call() {
        invoke(Unit.INSTANCE);
    }
}
