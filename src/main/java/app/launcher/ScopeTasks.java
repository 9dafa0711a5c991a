package app.launcher;

import kotlinx.coroutines.Job;

/** Starts a coroutine block in a scope, with the default context and start. */
public final class ScopeTasks {
    private ScopeTasks() {
    }

    public static Job run(Object scope, Object block) {
        return CoroutineLauncher.launch(scope, null, 0, block, 3);
    }
}
