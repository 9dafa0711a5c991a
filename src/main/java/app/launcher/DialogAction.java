package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's three-argument function type, as the dialog code uses it for its button,
 * click and submit actions.
 */
public interface DialogAction extends Function3 {
}
