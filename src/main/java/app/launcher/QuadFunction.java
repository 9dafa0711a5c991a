package app.launcher;

import kotlin.jvm.functions.Function4;

/** Kotlin's four-argument function under the name its implementers use. */
public interface QuadFunction extends Function4 {
}
