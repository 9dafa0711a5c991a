package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatchers a component is handed by the DI container (YearlyUsageGate reads its
 * main, io and computation dispatchers).
 */
public final class DispatcherSet {
    public final CoroutineDispatcher main;
    public final CoroutineDispatcher io;
    public final CoroutineDispatcher computation;

    public DispatcherSet(CoroutineDispatcher main, CoroutineDispatcher io, CoroutineDispatcher computation) {
        this.main = main;
        this.io = io;
        this.computation = computation;
    }
}
