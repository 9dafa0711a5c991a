package app.launcher;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function, as an interface its implementers declare. */
public interface TwoArgFunction extends Function2 {
}
