package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's one-argument function type, as an interface its implementers and holders use.
 */
public interface UnaryFunction extends Function1 {
}
