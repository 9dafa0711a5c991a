/*
 * Coroutine scope whose context is always the shared EmptyContext instance.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

public final class EmptyScope implements CoroutineScope3 {

    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public CoroutineContext getItem() {
        return EmptyContext.INSTANCE;
    }
}
