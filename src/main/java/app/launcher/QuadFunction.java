package app.launcher;

import kotlin.jvm.functions.Function4;

/** Kotlin's four-argument function, as an interface its implementers declare. */
public interface QuadFunction extends Function4 {
}
