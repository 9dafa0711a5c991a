/*
 * Adapts a coroutine dispatcher to Executor: a task goes through the dispatcher when it reports
 * that dispatch is needed, and otherwise runs at once on the calling thread.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final CoroutineDispatcher delegate;

    public MainThreadExecutor2(CoroutineDispatcher coroutineDispatcher) {
        this.delegate = coroutineDispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        CoroutineDispatcher coroutineDispatcher = this.delegate;
        // A plain Runnable has no coroutine context, so EmptyContext is passed to both the check
        // and the dispatch.
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        if (coroutineDispatcher.isDispatchNeeded(emptyContext)) {
            coroutineDispatcher.dispatch(emptyContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
