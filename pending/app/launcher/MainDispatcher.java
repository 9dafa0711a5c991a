package app.launcher;

public final class MainDispatcher extends BaseDispatcher {
    public static final SchedulerDispatcher dispatcher;
    public static final MainDispatcher shared = new MainDispatcher();

    static {
        dispatcher = DispatcherDefaults.defaultDispatcher;
    }

    @Override
    public final void dispatch(AppContainer databaseManager, Runnable runnable) {
        dispatcher.dispatch(databaseManager, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(AppContainer databaseManager) {
        dispatcher.getClass();
        return !false;
    }
}
