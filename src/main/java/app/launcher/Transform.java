package app.launcher;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function, as an interface its implementers declare. */
public interface Transform extends Function1 {
}
