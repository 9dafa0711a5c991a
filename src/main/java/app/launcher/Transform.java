package app.launcher;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function under the name its implementers use. */
public interface Transform extends Function1 {
}
