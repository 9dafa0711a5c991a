package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback handed to Kotlin code as a (a, b) -> result function
 * (CalendarEventLoader's cursor callback, the weather card's view actions).
 */
public interface PairFunction extends Function2<Object, Object, Object> {
}
