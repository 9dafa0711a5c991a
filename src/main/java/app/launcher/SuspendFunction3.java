package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's three-argument function type (a suspend lambda's invoke with two values and the
 * continuation), as an interface its implementers declare. The dialogs take such lambdas as their
 * button, click and submit actions (DialogAction).
 */
public interface SuspendFunction3 extends Function3, DialogAction {
}
