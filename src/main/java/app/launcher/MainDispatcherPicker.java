package app.launcher;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatchersKt;

/** Turns the loaded main-dispatcher factories into the main-thread dispatcher (kotlinx's MainDispatcherLoader). */
public final class MainDispatcherPicker {
    private MainDispatcherPicker() {
    }

    /**
     * The dispatcher of the factory with the highest load priority; with no factory at all the
     * missing-main-dispatcher error is raised.
     */
    public static MainCoroutineDispatcher wrap(List factories) {
        MainDispatcherFactory best = null;
        for (Object item : factories) {
            MainDispatcherFactory factory = (MainDispatcherFactory) item;
            if (best == null || factory.getLoadPriority() > best.getLoadPriority()) {
                best = factory;
            }
        }
        if (best == null) {
            MainDispatchersKt.throwMissingMainDispatcherException();
        }
        return MainDispatchersKt.tryCreateDispatcher(best, factories);
    }
}
