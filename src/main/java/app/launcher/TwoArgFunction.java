package app.launcher;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function under the name its implementers use. */
public interface TwoArgFunction extends Function2 {
}
