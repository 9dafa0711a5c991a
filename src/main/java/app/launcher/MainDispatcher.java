/*
 * Coroutine dispatcher that forwards every task to the shared Dispatchers.Default pool through one
 * shared instance. It always asks for a dispatch rather than running inline.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcher extends CoroutineDispatcher {
    public static final CoroutineDispatcher dispatcher;
    public static final MainDispatcher shared = new MainDispatcher();

    static {
        dispatcher = Dispatchers.getDefault();
    }

    @Override
    public final void dispatch(CoroutineContext databaseManager, Runnable runnable) {
        dispatcher.dispatch(databaseManager, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext databaseManager) {
        // Because the result is !false, callers always dispatch, even when they already run on a
        // default pool thread.
        dispatcher.getClass();
        return !false;
    }
}
