package app.launcher;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function under the name its implementers use. */
public interface ForegroundInfoSource extends Function0 {
}
