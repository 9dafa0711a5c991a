package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1) under the name its implementers use.
 */
public interface Dispatchable extends Function1<Object, Object> {
}
