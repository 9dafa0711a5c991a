package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type, as a suspend lambda's invoke(receiver, continuation),
 * as an interface its implementers declare.
 */
public interface BinaryFunction extends Function2 {
}
