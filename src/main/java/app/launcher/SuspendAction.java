package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A suspend block without arguments (Kotlin's Function1 over its continuation), whose invoke its
 * implementations write as create: calling it builds a fresh block for the continuation and runs it.
 */
public interface SuspendAction extends Function1 {
    Object create(Object continuation);

    @Override
    default Object invoke(Object continuation) {
        return create(continuation);
    }
}
