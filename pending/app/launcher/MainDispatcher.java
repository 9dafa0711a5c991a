package app.launcher;

import kotlin.coroutines.CoroutineContext;

public final class MainDispatcher extends BaseDispatcher {
    public static final SchedulerDispatcher dispatcher;
    public static final MainDispatcher shared = new MainDispatcher();

    static {
        dispatcher = DispatcherDefaults.defaultDispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext databaseManager, Runnable runnable) {
        dispatcher.dispatch(databaseManager, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext databaseManager) {
        dispatcher.getClass();
        return !false;
    }
}
