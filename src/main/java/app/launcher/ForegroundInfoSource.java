package app.launcher;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function, as an interface its implementers declare. */
public interface ForegroundInfoSource extends Function0 {
}
