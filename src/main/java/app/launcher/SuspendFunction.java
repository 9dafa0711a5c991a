package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type (a suspend lambda's invoke(receiver, continuation), a DI
 * definition's invoke(scope, parameters)), under the name its implementers use; BinaryFunction is the
 * same type under another name, so one is taken wherever the other is asked for (DelegatingFlow).
 */
public interface SuspendFunction extends Function2, BinaryFunction {
}
