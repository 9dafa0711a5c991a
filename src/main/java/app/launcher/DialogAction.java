package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's three-argument function type, under the name the dialog code uses for its button,
 * click and submit actions.
 */
public interface DialogAction extends Function3 {
}
