package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type (a suspend lambda's invoke(receiver, continuation), a DI
 * definition's invoke(scope, parameters)), as an interface its implementers declare; BinaryFunction is the
 * same type under another name, so one is taken wherever the other is asked for (DelegatingFlow), and
 * so is SuspendFunction2 (TitleBuilder's sheet actions and image loaders).
 */
public interface SuspendFunction extends Function2, BinaryFunction, SuspendFunction2 {
}
