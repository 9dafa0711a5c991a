package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1), as an interface its implementers declare.
 */
public interface Dispatchable extends Function1<Object, Object> {
}
